/*
 * Robolectric tests for the app details screen, opened with a demo entity passed as JSON in its
 * intent. One toggles the collect button and checks that the app shows up in the collection
 * screen's software list, then leaves the stored collection. The other checks the URL loaded into
 * the web view and that the download check ends with the loading dialog closed and exactly one
 * dialog recorded as shown.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.core.vip.utils.CommonUtils;
import com.misato.vip.fragment.CollectionSoftwareFragment;
import com.misato.vip.service.db.ConfigDbCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsActivityTest {
    // The app lists put the entity as JSON under their (hidden) extra key.
    private static AppDetailsActivity openDemoApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class)
                .putExtra(AppDetailsActivity.stringDecrypt("", 30), "{\"id\":\"7\",\"name_all\":\"Demo\",\"url\":\"http://127.0.0.1/app/7\"}");
        return Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void collectButtonAddsTheAppToTheListedCollectionAndASecondTapTakesItOut() {
        AppDetailsActivity activity = openDemoApp();
        // The first tap must select the button and store the app in the collection.
        activity.binding.collect.performClick();
        assertTrue(activity.binding.collect.isSelected());
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // The test relies on page 1 being the software collection; switching without animation and
        // idling creates its fragment.
        collection.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is picked by type from those attached, not by tag or position.
        CollectionSoftwareFragment f = (CollectionSoftwareFragment) collection.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof CollectionSoftwareFragment).findFirst().get();
        // One row, the demo app added above.
        assertEquals(1, f.binding.rv.getAdapter().getItemCount());
        activity.binding.collect.performClick();
        assertFalse(activity.binding.collect.isSelected());
        // Reads the stored collection back under the COLLECTION key name, so removal is checked in
        // storage itself and not only on the button.
        assertEquals(0, ((List<?>) ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.COLLECTION.name())).size());
    }

    @Test
    public void detailsPageLoadsAndDownloadWaitsForTheCheck() throws Exception {
        AppDetailsActivity activity = openDemoApp();
        // Runs posted work so the web view has loaded its page before the shadow is asked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/app/7", shadowOf(activity.binding.webview).getLastLoadedUrl());
        // The download check goes to the code's hidden address: it fails and no link is offered.
        activity.binding.download.performClick();
        // Polls up to 60 rounds of 50 ms, idling the looper each time, until the loading dialog
        // closes after the failed request.
        for (int i = 0; i < 60 && CommonUtils.loadingDialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(CommonUtils.loadingDialog.isShowing());
        // Exactly one dialog recorded as shown since the test began.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
    }
}
