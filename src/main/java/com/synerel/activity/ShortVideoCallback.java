/*
 * Async callback that, on success, passes a String[] result and the path given at construction to
 * a ParseRunnable run on the UI thread. It also offers a static hex-to-UTF-8 string helper.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.core.vip.utils.AsyncCallback;

public final class ShortVideoCallback extends AsyncCallback {
    public final ShortVideoTestActivity$2 parent;
    public final String absolutePath;

    public ShortVideoCallback(ShortVideoTestActivity$2 parent, String absolutePath) {
        this.parent = parent;
        this.absolutePath = absolutePath;
    }

    // Decodes a hex string whose bytes are chained together by XOR with fixed keys.
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            // Each pair of lowercase hex digits becomes one byte; for example "a7" gives (10 << 4)
            // | 7 = 167, stored as byte -89. A trailing odd character is ignored because length is
            // str.length() / 2.
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 88;
            byte current = (byte) (bytes[0] ^ 0x3d);
            bytes[0] = current;
            // Each byte is XORed with the previous result, so bytes must be processed in order
            // from index 1.
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onSuccess(Object obj) {
        // The cast assumes the success value is a String[] and that the activity's context is an
        // Activity; runOnUiThread moves ParseRunnable's work onto the main thread.
        String[] strArr = (String[]) obj;
        ((Activity) this.parent.this$0.context).runOnUiThread(new ParseRunnable(this, strArr, this.absolutePath, 0));
    }
}
