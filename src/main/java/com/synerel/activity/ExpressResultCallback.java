/*
 * An async callback that, on success, treats the result as a String array. It posts an
 * ExpressPlayRunnable carrying those values and the stored text to the UI thread of the owner's
 * activity; failures are ignored. It also holds a static hex-to-string decoder.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.core.vip.utils.AsyncCallback;

public final class ExpressResultCallback extends AsyncCallback {
    public final ExpressActivity$5 outer;

    public final String text;

    public ExpressResultCallback(ExpressActivity$5 outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    /**
     * Reads each pair of hex digits as one byte, then undoes a chained XOR: the first byte with
     * 73, and each later byte with the previous decoded byte and 112. The result is read as UTF-8.
     * Digits outside lowercase 0-9a-f give indexOf -1 and corrupt the byte, and an odd length
     * drops the last digit. An empty string fails at bytes[0], prints the trace and returns "".
     */
    public static String decodeString(String hexStr) {
        try {
            int length = hexStr.length() / 2;
            byte[] bytes = new byte[length];
            char[] hexStr2char = hexStr.toCharArray();
            for (int i = 0; i < length; i++)
                bytes[i] = (byte) (("0123456789abcdef".indexOf(hexStr2char[i * 2]) << 4) | "0123456789abcdef".indexOf(hexStr2char[i * 2 + 1]));
            byte key = (byte) 112;
            bytes[0] = (byte) (bytes[0] ^ 73);
            for (int i = 1; i < length; i++)
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onSuccess(Object result) {
        String[] values = (String[])result;
        ((Activity)this.outer.this$0.context).runOnUiThread(new ExpressPlayRunnable(this, values, this.text));
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
