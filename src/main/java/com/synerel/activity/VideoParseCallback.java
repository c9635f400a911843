/*
 * Receives the outcome of a VideoParser run started by VideoParseActivity and updates that
 * activity's views. On success it dismisses the loading dialog, animates the player area into
 * view, starts playback of the returned URL and binds the two action buttons to the same result.
 * On error it only dismisses the dialog and shows a toast.
 */
package com.synerel.activity;

import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.CommonUtils;

import com.media.vip.parse.ClipTextSource;
import com.media.vip.parse.VideoParser;

public final class VideoParseCallback implements VideoParser.Callback {
    /**
     * The activity whose binding and context every callback method uses; it is fixed at
     * construction, one per parse call.
     */
    public final VideoParseActivity owner;

    public VideoParseCallback(VideoParseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onParseSuccess(ClipTextSource result) {
        // Dismissing first ensures the loading dialog opened in getVideoUrl closes on both the
        // success and error paths.
        CommonUtils.dismissLoadingDialog();
        // The transition is started on the root before the layout's visibility changes, so the
        // reveal is animated.
        TransitionManager.beginDelayedTransition(owner.binding.getRoot(), new AutoTransition());
        owner.binding.layout.setVisibility(View.VISIBLE);
        Toast.makeText(owner.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
        // Playback starts as soon as the URL is set; getVideoUrl has already released any earlier
        // video.
        owner.binding.videoview.setUrl(result.getUrl());
        owner.binding.videoview.start();
        // Each success replaces both button listeners, so they always act on the latest result.
        owner.binding.button1.setOnClickListener(new CopyTextClickListener(this, result));
        owner.binding.button2.setOnClickListener(new VideoParseClickListener(this, result));
    }

    @Override
    public final void onParseError() {
        CommonUtils.dismissLoadingDialog();
        Toast.makeText(owner.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Variant of the activities' string routine with a fixed key of 1 and a first-byte XOR of
     * 0x0E; odd trailing characters are dropped, and failures print the stack trace and return an
     * empty string.
     */
    public static String stringDecrypt(String str) {
        try {
            int len = str.length() / 2;
            final String Hex = "";
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            char a, b;
            for (int i = 0; i < len; i++) {
                a = chars[i * 2];
                b = chars[i * 2 + 1];
                bytes[i] = (byte) ((Hex.indexOf(a) << 4) | Hex.indexOf(b));
            }
            byte pwd = (byte) 1;
            // The compound assignment already stores the XOR result, so the outer assignment
            // writes the same value again.
            bytes[0] = bytes[0] ^= (byte) 0x0E;
            for (int i = 1; i < len; i++)
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ pwd);
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
