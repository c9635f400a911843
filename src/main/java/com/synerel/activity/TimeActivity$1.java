/*
 * Timer task that posts a runnable, built around itself, to the owning TimeActivity's UI thread
 * each time it fires, because run executes on the Timer's background thread, where views must not
 * be touched. It also carries its own stringDecrypt.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;

import java.util.TimerTask;

public final class TimeActivity$1 extends TimerTask {
    public final TimeActivity this$0;
    public TimeActivity$1(TimeActivity activity) {
        this.this$0 = activity;
    }
    // Decodes a hex string, then undoes a chained XOR with a fixed key.
    public static String stringDecrypt(String $string) {
        try {
            int n = $string.length() / 2;
            char[] ch = $string.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                b[i] = (byte) (("".indexOf(ch[i * 2]) << 4) | "".indexOf(ch[i * 2 + 1]));
            }
            // Unlike the keyed variants in the activities, this key is fixed; the first byte gets
            // its own constant mask.
            byte key = (byte) 0x3d;
            byte prev = (byte) (b[0] ^ 0x30);
            b[0] = prev;
            for (int j = 1; j < n; j++) {
                prev = (byte) (prev ^ b[j] ^ key);
                b[j] = prev;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    @SuppressLint("SimpleDateFormat")
    @Override
    public final void run() {
        Runnable updateUiRunnable = new com.google.android.exoplayer2.source.hls.ClockTickTask(this, 3);
        this$0.runOnUiThread(updateUiRunnable);
    }
}
