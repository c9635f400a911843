/*
 * Drives the music link screen under Robolectric: a plain-text clip is placed on the clipboard,
 * the paste button must copy it into the input field, and the parse button starts a request that
 * fails, after which the loading dialog must be closed and the result list must have no adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MusicNetEaseActivityTest {
    @Test
    public void pastedLinkIsParsedAndFailureClosesLoading() throws Exception {
        MusicNetEaseActivity activity = Robolectric.buildActivity(MusicNetEaseActivity.class).setup().get();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", "song link"));
        activity.binding.pasteButton.performClick();
        assertEquals("song link", String.valueOf(activity.binding.textInputEditText.getText()));
        activity.binding.parseButton.performClick();
        // The parse address is hidden, so the request fails and only the loading dialog closes.
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            // Each round sleeps 50 ms so the request can run, then drains the main looper; at most
            // 40 rounds give about two seconds.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.binding.rv.getAdapter());
    }
}
