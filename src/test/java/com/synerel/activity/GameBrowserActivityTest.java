/*
 * Builds GameBrowserActivity with a page address in its launch intent. It then checks, through
 * Robolectric's WebView shadow, that this address is the last URL loaded into the WebView found in
 * the activity's layout.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameBrowserActivityTest {
    @Test
    public void gamePageOpensInWebView() {
        // The address comes under the extra key the activity reads (hidden text).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameBrowserActivity.class).putExtra(GameBrowserActivity.stringDecrypt("", 45), "http://127.0.0.1/game.html");
        GameBrowserActivity activity = Robolectric.buildActivity(GameBrowserActivity.class, intent).setup().get();
        WebView web = findWeb(activity.binding.getRoot());
        assertEquals("http://127.0.0.1/game.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree. Returns the view itself if it is a WebView, otherwise
     * the first WebView found among its children in child order. Returns null when none exists,
     * including for a leaf view that is not a WebView.
     */
    private static WebView findWeb(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
