/*
 * Callback for the download-check request; both outcomes close the loading dialog. A successful
 * reply is cast to a string and handed, with kind 0, to a runnable posted to the activity's UI
 * thread.
 */
package com.synerel.activity;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

/** Piece of AppDetailsActivity: answer of the download check, read on the UI thread. */
public final class AppDetailsActivity$2 extends DecodingConverter {
    public final AppDetailsActivity this$0;

    public AppDetailsActivity$2(AppDetailsActivity this$0) {
        super(1);
        this.this$0 = this$0;
    }

    /**
     * Turns pairs of characters into bytes, high four bits first, then undoes a chained XOR that
     * links each byte to the one before it. Any failure returns an empty string.
     */
    public static String decodeString(String str) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
            }
            bytes[0] = (byte) (bytes[0] ^ 0x34);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ 0x2a ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object response) {
        CommonUtils.dismissLoadingDialog();
        this$0.runOnUiThread(new AppDetailsRunnable(this, (String) response, 0));
    }

    @Override
    public void onFailure(Exception e) {
        CommonUtils.dismissLoadingDialog();
    }
}
