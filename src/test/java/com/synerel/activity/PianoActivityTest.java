package com.synerel.activity;

import static org.junit.Assert.*;

import com.chengtao.pianoview.view.PianoView;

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
}
