/*
 * Runs the picture clarity screen against a local MockWebServer whose address is stored in
 * SettingsStore.cache before the activity starts. In the first test a picked red picture is posted
 * and a JSON reply carrying a Base64 blue PNG must end up in the image view; in the second an
 * empty body and an empty JSON object must each close the loading dialog and keep menu item 0
 * hidden. Each test clears the cache in finally so the address does not reach other tests.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import com.core.vip.utils.CommonUtils;
import com.media.vip.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Native graphics give real bitmap pixels, so getPixel returns the drawn colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureClarityActivityTest {
    @Test
    public void pickedPictureIsSentAndTheClearerOneIsShown() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap clear = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        clear.eraseColor(Color.BLUE);
        clear.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (MockWebServer server = new MockWebServer()) {
            // NO_WRAP keeps line breaks out of the Base64 text inside the JSON string.
            server.enqueue(new MockResponse().setBody("{\"\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}"));
            // Port 0 lets the system pick a free port.
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            SettingsStore.cache.put("", server.url("/clarity").toString());
            PictureClarityActivity activity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.RED));
            activity.binding.button2.performClick();
            PickedPicture.await(() -> activity.binding.img.getDrawable() != null);
            // Blue rather than the picked red shows the image came from the reply.
            assertEquals(Color.BLUE, ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap().getPixel(1, 1));
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            // Only the body's length is checked, not its content.
            assertTrue(request.getBody().readUtf8().length() > 20);
        } finally {
            SettingsStore.cache.clear();
        }
    }

    // An empty reply and a reply without the picture field close the loading dialog and offer
    // nothing to save.
    @Test
    public void replyWithoutAPictureOffersNothingToSave() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(""));
            server.enqueue(new MockResponse().setBody("{}"));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            SettingsStore.cache.put("", server.url("/clarity").toString());
            PictureClarityActivity activity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.RED));
            // i counts the clicks; the request count must equal i, so each click sends exactly one
            // request and takes the next queued reply.
            for (int i = 1; i <= 2; i++) {
                activity.binding.button2.performClick();
                PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
                assertEquals(i, server.getRequestCount());
                assertFalse(shadowOf(activity).getOptionsMenu().findItem(0).isVisible());
            }
        } finally {
            SettingsStore.cache.clear();
        }
    }
}
