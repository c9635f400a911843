/*
 * Checks that a link typed into the video parse screen is loaded by the parse WebView as the
 * seeded API prefix followed by the link. It then checks that reporting a media address for that
 * WebView closes the loading dialog and shows the layout. SettingsStore.cache is seeded before the
 * screen is built and cleared in finally, so the entry cannot carry over into other tests.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.core.vip.utils.CommonUtils;
import com.media.vip.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoParseActivityTest {
    @Test
    public void linkIsOpenedThroughTheParseServiceAndTheFoundVideoPlays() throws Exception {
        String api = "http://127.0.0.1:1/jx/?url=";
        SettingsStore.cache.put("", new ArrayList<>(List.of(new HashMap<>(Map.of("", api)))));
        try {
            VideoParseActivity a = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
            a.binding.textInputEditText.setText("http://127.0.0.1:1/play/7.html");
            a.binding.fab.performClick();
            WebView web = MediaRequest.parserWebView();
            assertEquals(api + "http://127.0.0.1:1/play/7.html", shadowOf(web).getLastLoadedUrl());
            MediaRequest.report(web, "http://127.0.0.1:1/media/7.m3u8");
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(CommonUtils.loadingDialog.isShowing());
            assertEquals(View.VISIBLE, a.binding.layout.getVisibility());
        } finally {
            SettingsStore.cache.clear();
        }
    }
}
