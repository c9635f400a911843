/*
 * Handles the reply to the POST request that ShortVideoActivity.getVideoUrl sends. The loading
 * dialog is always dismissed first. A String reply that contains a marker has its links cut out,
 * and each link is downloaded on its own thread. A reply without the marker, or one that throws
 * while being read, hides the activity's linear panel with an animated transition and shows a
 * short toast. A failed request only dismisses the dialog.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

public final class ShortVideoActivity$1 extends DecodingConverter {
    public final ShortVideoActivity activity;

    public ShortVideoActivity$1(ShortVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Turns each pair of characters into one byte: the pair's positions in a lookup alphabet give
     * the high and low four bits, so positions 3 and 10 give 0x3A. The first byte is XORed with a
     * fixed character. Each later byte is XORed with the key and with the already decoded byte
     * before it. An odd-length input drops its last character, and any exception is printed and
     * yields an empty string.
     */
    public static String stringDecrypt(String encrypted) {
        try {
            byte[] results = new byte[encrypted.length() / 2];
            char[] chars = encrypted.toCharArray();
            for (int i = 0; i < results.length; i++) {
                int firstIndex = "".indexOf(chars[i * 2]) << 4;
                int secondIndex = "".indexOf(chars[i * 2 + 1]);
                results[i] = (byte) (firstIndex | secondIndex);
            }
            byte key = (byte) 24;
            results[0] = (byte) (results[0] ^ 'f');
            for (int i = 1; i < results.length; i++) {
                results[i] = (byte) (results[i] ^ results[i - 1] ^ key);
            }
            return new String(results, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object result) {
        String response = (String) result;

        ShortVideoActivity activity = this.activity;
        CommonUtils.dismissLoadingDialog();
        try {
            if (response.contains(stringDecrypt(""))) {
                for (String i : CommonUtils.substringBetween(response, stringDecrypt(""), "").split(stringDecrypt(""))) {
                    // each extracted link is handled on its own worker thread
                    new Thread(() -> CommonUtils.downloadVideo(this.activity, i)).start();
                }
            } else {
                TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                activity.binding.linear.setVisibility(View.INVISIBLE);
                Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            activity.binding.linear.setVisibility(View.INVISIBLE);
            Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        CommonUtils.dismissLoadingDialog();
    }

}
