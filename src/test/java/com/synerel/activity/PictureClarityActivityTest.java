package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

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
            server.enqueue(new MockResponse().setBody("{\"\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}"));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            SettingsStore.cache.put("", server.url("/clarity").toString());
            PictureClarityActivity activity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.RED));
            activity.binding.button2.performClick();
            PickedPicture.await(() -> activity.binding.img.getDrawable() != null);
            assertEquals(Color.BLUE, ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap().getPixel(1, 1));
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            assertTrue(request.getBody().readUtf8().length() > 20);
        } finally {
            SettingsStore.cache.clear();
        }
    }
}
