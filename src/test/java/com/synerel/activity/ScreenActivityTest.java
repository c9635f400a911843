/*
 * Taps the full screen view four times: the first three set its background to green, blue and
 * white in turn while the activity stays open, and the fourth finishes it.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {
    @Test
    public void tapsCycleGreenBlueWhiteThenClose() {
        ScreenActivity a = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View root = a.binding.getRoot();
        int[] colors = {0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF};
        for (int color : colors) {
            root.performClick();
            // The cast requires the root background to be a ColorDrawable; getColor returns the
            // exact ARGB int compared here.
            assertEquals(color, ((ColorDrawable) root.getBackground()).getColor());
            assertFalse(a.isFinishing());
        }
        root.performClick();
        assertTrue(a.isFinishing());
    }
}
