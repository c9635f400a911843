/*
 * Builds HistoryActivity, which sends a request on creation, and waits for the shared loading
 * dialog to close. It checks that no list adapter was set, then clicks the floating button and
 * looks for the fragment it adds.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    // The page address is hidden (""), so the day's request fails and the loading dialog closes.
    @Test
    public void todaysRequestFailsAndClosesTheLoadingDialogAndTheFabOpensTheDatePicker() throws Exception {
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
        assertNull(a.binding.rv.getAdapter());
        a.binding.fab.performClick();
        // The fragment is added through a pending transaction, so the main looper must run before
        // the lookup can find it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(""));
    }
}
