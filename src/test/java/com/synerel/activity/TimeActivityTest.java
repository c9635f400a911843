/*
 * Tests the clock screen: each add click grows the ticker text by 10 and each minus click shrinks
 * it by 10, and a tap on the root toggles the panel between shown and GONE. After the screen is
 * destroyed, no more work reaches the main looper.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.misato.vip.databinding.ActivityTimeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {
    @Test
    public void buttonsResizeTheClockAndATapTogglesThePanel() {
        ActivityTimeBinding b = Robolectric.buildActivity(TimeActivity.class).setup().get().binding;
        float size = b.tickerView.getTextSize();
        b.add.performClick();
        b.add.performClick();
        // Two adds give size plus 20, and the single minus then brings it to plus 10.
        assertEquals(size + 20f, b.tickerView.getTextSize(), 0.01f);
        b.minus.performClick();
        assertEquals(size + 10f, b.tickerView.getTextSize(), 0.01f);
        // The starting visibility is read rather than assumed, so the toggle is checked from
        // either state.
        int shown = b.layout.getVisibility();
        b.getRoot().performClick();
        assertEquals(shown == View.GONE ? View.VISIBLE : View.GONE, b.layout.getVisibility());
        b.getRoot().performClick();
        assertEquals(shown, b.layout.getVisibility());
    }

    // The clock's timer stops with the screen, so nothing more is posted to it.
    @Test
    public void closedScreenGetsNoMoreTicks() throws Exception {
        ActivityController<TimeActivity> c = Robolectric.buildActivity(TimeActivity.class).setup();
        // Moving through pause, stop and destroy runs the screen's teardown before the looper is
        // drained.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The 1.5 second sleep gives a still running timer time to post, so an idle looper
        // afterwards shows that none did.
        Thread.sleep(1500);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
