/*
 * Exercises the browser-style parse screen, which gets its page address through an intent extra
 * and starts parsing after menu item 1 is chosen and the dialog that follows is confirmed. The
 * first test follows the page through the parse WebView to a second confirmed dialog that starts
 * PlayerActivity. The second test repeats the flow on two screens in turn, destroying each, and
 * requires the parse WebView to belong to the screen that is open at the time. Both tests seed
 * SettingsStore.cache with the API prefix and clear it in finally.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoParseBrowserActivityTest {
    @Test
    public void shownPageIsParsedAndTheFoundVideoOpensInThePlayer() throws Exception {
        String api = "http://127.0.0.1:1/jx/?url=", page = "http://127.0.0.1:1/play/7.html";
        SettingsStore.cache.put("", new ArrayList<>(List.of(new HashMap<>(Map.of("", api)))));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoParseBrowserActivity.class).putExtra("", page);
            VideoParseBrowserActivity a = Robolectric.buildActivity(VideoParseBrowserActivity.class, intent).setup().get();
            // Robolectric's clickMenuItem delivers the item with id 1 to the activity's
            // options-item handling, and the dialog left as the latest shown is then confirmed.
            shadowOf(a).clickMenuItem(1);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling runs the work the confirm posted to the main thread, so that work has run
            // before the parse WebView is checked.
            shadowOf(Looper.getMainLooper()).idle();
            WebView web = MediaRequest.parserWebView();
            assertEquals(api + page, shadowOf(web).getLastLoadedUrl());
            MediaRequest.report(web, "http://127.0.0.1:1/media/7.mp4");
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // getNextStartedActivity removes and returns the oldest intent the activity started,
            // so this holds only if PlayerActivity is the first activity started in this test.
            assertEquals(PlayerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            SettingsStore.cache.clear();
        }
    }

    // A screen opened after an earlier one was closed parses in its own, live screen.
    @Test
    public void aScreenOpenedAfterAClosedOneParsesInItself() throws Exception {
        SettingsStore.cache.put("", new ArrayList<>(List.of(new HashMap<>(Map.of("", "http://127.0.0.1:1/jx/?url=")))));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoParseBrowserActivity.class).putExtra("", "http://127.0.0.1:1/play/7.html");
            for (int i = 0; i < 2; i++) {
                ActivityController<VideoParseBrowserActivity> c = Robolectric.buildActivity(VideoParseBrowserActivity.class, intent).setup();
                shadowOf(c.get()).clickMenuItem(1);
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Compares by identity: the WebView's context must be the activity built in this
                // round, not the one destroyed in the round before.
                assertSame(c.get(), MediaRequest.parserWebView().getContext());
                MediaRequest.report(MediaRequest.parserWebView(), "http://127.0.0.1:1/media/7.mp4");
                shadowOf(Looper.getMainLooper()).idle();
                // Pausing, stopping and destroying the screen here gives the second round an
                // earlier, closed screen that its WebView must not be tied to.
                c.pause().stop().destroy();
            }
        } finally {
            SettingsStore.cache.clear();
        }
    }
}
