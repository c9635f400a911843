/*
 * Receives an asynchronous result as a String array and posts an ExpressResultUiTask, carrying
 * that array and the stored query, to the owner activity's UI thread. Failures are ignored. The
 * class also offers a static decoder for hex strings.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.core.vip.utils.AsyncCallback;

public final class ExpressParseCallback extends AsyncCallback {
    public final ExpressActivity$2 owner;
    public final String query;

    public ExpressParseCallback(ExpressActivity$2 owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    /**
     * Turns each pair of lowercase hex digits into one byte. The first byte is XORed with one
     * fixed key, and each later byte with the previous decoded byte and a second key; the bytes
     * are then read as UTF-8. An odd trailing digit is dropped, and a non-hex or uppercase digit
     * yields -1 and corrupts that byte. An empty input fails at arr[0] and, like any other
     * exception, returns an empty string.
     */
    public static String hexXorDecode(String str) {
        try {
            int num = str.length() / 2;
            char[] nums = str.toCharArray();
            byte[] arr = new byte[num];
            for (int i = 0; i < num; i++) {
                arr[i] = (byte) (("0123456789abcdef".indexOf(nums[i * 2]) << 4) | "0123456789abcdef".indexOf(nums[(i * 2) + 1]));
            }
            byte last = (byte) (arr[0] ^ 124);
            arr[0] = last;
            for (int i = 1; i < num; i++) {
                last = (byte) (last ^ arr[i] ^ 46);
                arr[i] = last;
            }
            return new String(arr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(Object obj) {
        String[] arr = (String[]) obj;
        Activity activity = (Activity) this.owner.this$0.context;
        // The result is posted with runOnUiThread and not handled here, because views may only be
        // changed on the UI thread.
        activity.runOnUiThread(new androidx.fragment.app.ExpressResultUiTask(this, arr, this.query, 1));
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
