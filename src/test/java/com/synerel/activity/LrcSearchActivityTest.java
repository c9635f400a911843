/*
 * Checks LrcSearchActivity's search. With no keyword, it sets an error on the input layout. With a
 * keyword, it shows a loading dialog; once the request fails, that dialog closes and lrcText is
 * still empty.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LrcSearchActivityTest {
    @Test
    public void searchNeedsKeywordAndFailedSearchClosesLoading() throws Exception {
        LrcSearchActivity activity = Robolectric.buildActivity(LrcSearchActivity.class).setup().get();
        activity.binding.searchButton.performClick();
        assertNotNull(activity.binding.textInputLayout.getError());
        activity.binding.textInputEditText.setText("song");
        activity.binding.searchButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The lyrics address is hidden, so the request fails and only the loading dialog closes.
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            // Up to 40 rounds of 50 ms, about two seconds, let the background request fail. Idling
            // the main looper runs what it posts back, and the loop stops early once the dialog
            // closes.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", activity.lrcText);
    }
}
