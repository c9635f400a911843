/*
 * Points the cover screen at an article address on a local MockWebServer and presses button1. It
 * then requires that the server received no request and that the image view has no drawable.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WechatCoverActivityTest {
    @Test
    public void articleRequestWithTheHiddenHeaderNameFailsBeforeAnyRequest() throws Exception {
        // try-with-resources closes the server, shutting it down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            WechatCoverActivity activity = Robolectric.buildActivity(WechatCoverActivity.class).setup().get();
            activity.binding.textInputEditText.setText(server.url("/article").toString());
            activity.binding.button1.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getRequestCount counts every request that reached the server, so zero means nothing
            // was sent to it.
            assertEquals(0, server.getRequestCount());
            assertNull(activity.binding.img.getDrawable());
        }
    }
}
