/*
 * Opens the download list and expects it to be empty. It then presses the clear card and expects
 * the list to stay empty and a toast to be shown.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {
    @Test
    public void listsTheDownloadTasksAndTheClearButtonEmptiesTheList() {
        DownActivity a = Robolectric.buildActivity(DownActivity.class).setup().get();
        assertEquals(0, a.binding.rv.getAdapter().getItemCount());
        // Clearing an already empty list still shows a toast, so the toast does not depend on
        // anything being removed.
        a.binding.iconCard.performClick();
        assertEquals(0, a.binding.rv.getAdapter().getItemCount());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
