package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsActivityTest {
    @Test
    public void detailsPageLoadsAndDownloadWaitsForTheCheck() throws Exception {
        // The app lists put the entity as JSON under their (hidden) extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class)
                .putExtra(AppDetailsActivity.stringDecrypt("", 30), "{\"id\":\"7\",\"name_all\":\"Demo\",\"url\":\"http://127.0.0.1/app/7\"}");
        AppDetailsActivity activity = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/app/7", shadowOf(activity.binding.webview).getLastLoadedUrl());
        // The download check goes to the code's hidden address: it fails and no link is offered.
        activity.binding.download.performClick();
        for (int i = 0; i < 60 && CommonUtils.loadingDialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(CommonUtils.loadingDialog.isShowing());
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
    }
}
