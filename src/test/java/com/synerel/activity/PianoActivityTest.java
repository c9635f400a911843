/*
 * Checks the piano screen: each arrow moves the seek bar and the piano view by one visible screen,
 * measured as a percentage of the whole keyboard width, and the music button plays a tune through
 * the view's sound pool until its auto-play flag clears.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chengtao.pianoview.view.PianoView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {
    @Test
    public void arrowsScrollThePianoByOneScreen() {
        PianoActivity a = Robolectric.buildActivity(PianoActivity.class).setup().get();
        PianoView pv = a.binding.pv;
        // Integer division: a 1080 px view over a 5000 px piano gives 108000 / 5000 = 21; the 1 to
        // 49 bound keeps two steps inside the 0 to 100 range.
        int step = pv.getLayoutWidth() * 100 / pv.getPianoWidth();
        assertTrue(step > 0 && step < 50);
        a.binding.ivRightArrow.performClick();
        a.binding.ivRightArrow.performClick();
        assertEquals(2 * step, a.binding.sb.getProgress());
        assertEquals(2 * step, pv.currentProgress);
        assertTrue(pv.getScrollX() > 0);
        a.binding.ivLeftArrow.performClick();
        assertEquals(step, a.binding.sb.getProgress());
    }

    // The music button plays the tune on the piano's keys, starting at middle C, then frees them.
    @Test
    public void musicButtonPlaysTheTune() throws Exception {
        PianoActivity a = Robolectric.buildActivity(PianoActivity.class).setup().get();
        PianoView pv = a.binding.pv;
        PickedPicture.await(() -> pv.audioUtils.soundIds.size() == 88);
        // Marks all 88 sound ids as loaded without waiting for loading to finish.
        pv.audioUtils.loadedIds.addAll(pv.audioUtils.soundIds.values());
        a.binding.ivMusic.performClick();
        // Polls up to 400 rounds of 25 ms, about ten seconds.
        for (int i = 0; i < 400 && pv.isAutoPlaying; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(pv.isAutoPlaying);
        String middleC = new File(a.getCacheDir(), "piano/39.wav").getPath();
        assertTrue(shadowOf(pv.audioUtils.soundPool).wasPathPlayed(middleC));
    }
}
