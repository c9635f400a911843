/*
 * Presses clean and checks that the button is disabled while the work runs and enabled again
 * afterwards, with one log line listed.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FolderCleanActivityTest {
    @Test
    public void cleanRunsAndEnablesButtonAgain() throws Exception {
        FolderCleanActivity activity = Robolectric.buildActivity(FolderCleanActivity.class).setup().get();
        activity.binding.button1.performClick();
        // The button is disabled immediately on click, before the work ends.
        assertFalse(activity.binding.button1.isEnabled());
        // Up to 100 rounds of 50 ms, about five seconds, draining the main looper each time so
        // that posted updates can run.
        for (int i = 0; i < 100 && !activity.binding.button1.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.binding.button1.isEnabled());
        // The closing log line is in the list.
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
    }
}
