/*
 * Checks that the riddle screen shows the shared loading dialog on start and on each refresh
 * press, and that the dialog is dismissed once each request ends.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrainsActivityTest {
    // The riddle address is hidden (""), so each request fails and only closes the loading dialog.
    @Test
    public void startAndRefreshAskForARiddleAndCloseTheLoadingDialog() throws Exception {
        BrainsActivity a = Robolectric.buildActivity(BrainsActivity.class).setup().get();
        // This is a static field on CommonUtils, and the screen sets it during setup.
        assertNotNull(CommonUtils.loadingDialog);
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
        a.binding.button1.performClick();
        // The dialog is showing right after the click, so it opens before the request completes.
        assertTrue(CommonUtils.loadingDialog.isShowing());
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }
}
