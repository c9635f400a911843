/*
 * An async callback that, on success, posts the resulting string array and the stored url to a
 * VideoUrlRunnable on the UI thread of the owner's activity. Failures are ignored. Its static
 * xorHexDecode turns a hex string into bytes and reverses a chained XOR to produce text used
 * elsewhere.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.core.vip.utils.AsyncCallback;

public final class ShortVideoCallback2 extends AsyncCallback {

    public final ShortVideoActivity$5 owner;

    public ShortVideoCallback2(ShortVideoActivity$5 owner, String str) {
        this.owner = owner;
        this.url = str;
    }

    public static String xorHexDecode(String encodedData) {
        try {
            int oddEvenKey = 62;

            // Each pair of lowercase hex characters yields one byte, and an odd trailing character
            // is dropped.
            int length = encodedData.length() / 2;
            char[] charArray = encodedData.toCharArray();
            String hexDigits = "0123456789abcdef";

            byte[] rawBytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int h1 = hexDigits.indexOf(charArray[i * 2]);
                int h2 = hexDigits.indexOf(charArray[i * 2 + 1]);
                byte b = (byte) ((h1 << 4) | h2);
                rawBytes[i] = b;
            }


            // The first byte is XORed with 62. Each later byte is XORed with the previous output
            // byte and 9, and that 9 never changes. For example, the input 4100 gives the bytes
            // 0x41 and 0x00; the first becomes 0x41^0x3e=0x7f and the second 0x7f^0x00^0x09=0x76.
            int ksPrev = oddEvenKey;
            byte recoveryKey = 9;

            // For input shorter than two characters the array is empty, so this throws. The catch
            // then returns an empty string.
            byte val = rawBytes[0];
            byte prevCipher = (byte) (val ^ ksPrev);
            rawBytes[0] = prevCipher;

            for (int i = 1; i < length; i++) {
                byte currCipher = rawBytes[i];
                byte nextKeyStream = recoveryKey;
                byte plainByte = (byte) (prevCipher ^ currCipher ^ nextKeyStream);
                rawBytes[i] = plainByte;

                prevCipher = plainByte;
                recoveryKey = nextKeyStream;
            }

            return new String(rawBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final String url;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSuccess(Object result) {
        // The result must be a String[]. The activity is reached by casting
        // owner.activity.context, so that context has to be an Activity.
        String[] urls = (String[]) result;
        ((Activity) owner.activity.context).runOnUiThread(new VideoUrlRunnable(this, urls, url));
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
