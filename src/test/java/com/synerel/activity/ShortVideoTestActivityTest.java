/*
 * Checks that the share link is fetched from a local MockWebServer and that the loading dialog
 * then closes. Setting the link and clicking the fab shows a confirming AlertDialog, and its
 * positive button starts the work. The server must record one request for the link's path within
 * five seconds.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTestActivityTest {
    // The share link is followed for its redirect; the parse service's address is hidden (""),
    // so that request fails and the loading dialog closes.
    @Test
    public void shareLinkIsResolvedAndTheParseEnds() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // A default MockResponse is a 200 with an empty body, and it is the only reply queued.
            server.enqueue(new MockResponse());
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            ShortVideoTestActivity a = Robolectric.buildActivity(ShortVideoTestActivity.class).setup().get();
            a.binding.textInputEditText.setText(server.url("/s/abc").toString());
            a.binding.fab.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling runs what the positive button posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            // With a timeout, takeRequest returns null if no request arrives, which the next line
            // reports.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("/s/abc", request.getPath());
            PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
            assertFalse(CommonUtils.loadingDialog.isShowing());
        }
    }
}
