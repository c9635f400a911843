/*
 * Drives the placard screen against a local MockWebServer. With the field empty a click must only
 * show a toast and send no request; with a server URL typed in, the click must fetch exactly that
 * path and query and show the served blue picture; a 404 reply must still close the loading dialog
 * opened by the click.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlacardActivityTest {
    // The picture address before the text is hidden (""), so the typed text is the whole address.
    @Test
    public void generateFetchesThePlacardPictureAndShowsIt() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // A 4×4 blue PNG served with an image/png content type.
            server.enqueue(new MockResponse().setBody(PickedPicture.png(Color.BLUE)).setHeader("Content-Type", "image/png"));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            PlacardActivity a = Robolectric.buildActivity(PlacardActivity.class).setup().get();
            a.binding.button1.performClick();
            assertNotNull(ShadowToast.getLatestToast());
            // The toast must be the only result: the server has seen no request.
            assertEquals(0, server.getRequestCount());
            a.binding.textInputEditText.setText(server.url("/placard?msg=hi").toString());
            a.binding.button1.performClick();
            PickedPicture.await(() -> a.binding.img.getDrawable() instanceof BitmapDrawable);
            // The recorded path keeps the query, so the typed text is requested as typed.
            assertEquals("/placard?msg=hi", server.takeRequest().getPath());
            assertEquals(Color.BLUE, ((BitmapDrawable) a.binding.img.getDrawable()).getBitmap().getPixel(1, 1));
            // A picture that can't be fetched closes the loading dialog.
            server.enqueue(new MockResponse().setResponseCode(404));
            a.binding.textInputEditText.setText(server.url("/placard?msg=gone").toString());
            a.binding.button1.performClick();
            // Checked right after the click, so the dialog must open before any reply arrives.
            assertTrue(CommonUtils.loadingDialog.isShowing());
            PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
            assertFalse(CommonUtils.loadingDialog.isShowing());
        }
    }
}
