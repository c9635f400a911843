/*
 * Async callback for a short-video URL lookup. On success it casts the result to a string array
 * and posts a kind-1 ShortVideoUiTasks, holding this callback, the results and the requested URL,
 * to the owning activity's UI thread. Failures are ignored.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.android.exoplayer2.audio.ShortVideoUiTasks;
import com.core.vip.utils.AsyncCallback;

public final class VideoUrlCallback extends AsyncCallback {
    public final ShortVideoActivity$1 owner;
     public final String url;
    public VideoUrlCallback(ShortVideoActivity$1 owner, String url) {
        this.owner = owner;
        this.url = url;
    }
    /**
     * Uses the same hex-then-chained-XOR scheme as SgameQueryCallback.decodeString, but with 31
     * for the first byte and 0x36 as the key. For example, encoded 0x20, 0x21 become
     * 0x20^0x1f=0x3f, then 0x3f^0x21^0x36=0x28.
     */
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];

            for (int index = 0; index < length; ++index) {
                int pos = index * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]);
                bytes[index] = (byte) (high << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
            }

            byte key = (byte) 0x36;
            byte first = bytes[0];
            byte current = (byte) (first ^ 31);
            bytes[0] = current;

            for (int index = 1; index < length; ++index) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }

            String result = new String(bytes, "UTF-8");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(Object data) {
        String[] results = (String[]) data;
        // The owner's context is cast to Activity, so any other context throws here. runOnUiThread
        // ensures the task runs on the main thread whatever thread delivers the result.
        Activity activity = (Activity) owner.activity.context;
        ShortVideoUiTasks task = new ShortVideoUiTasks(this, results, url, 1);
        activity.runOnUiThread(task);
    }
    @Override
    public final void onFailure(Exception data) {
    }
}
