/*
 * Receives the outcome of a video parse for VideoParseBrowserActivity. Both outcomes first close
 * the loading dialog. An error shows a short toast. A success opens a dialog whose message is the
 * parsed text, with three buttons, and attaches DialogShowListener4 before the dialog is shown.
 * decryptString supplies every label and message.
 */
package com.synerel.activity;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.core.vip.utils.CommonUtils;
import com.media.vip.parse.ClipTextSource;
import com.media.vip.parse.VideoParser;

/** The parse result handler of VideoParseBrowserActivity. */
public final class VideoParseBrowserActivity$2 implements VideoParser.Callback {
    public final VideoParseBrowserActivity activity;

    public VideoParseBrowserActivity$2(VideoParseBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseError() {
        CommonUtils.dismissLoadingDialog();
        Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onParseSuccess(ClipTextSource text) {
        CommonUtils.dismissLoadingDialog();
        // All three buttons have null listeners. Their behaviour is left to DialogShowListener4,
        // which receives the dialog and the parsed text when the dialog is shown.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setNeutralButton(decryptString(""), null)
                .setNegativeButton(decryptString(""), null)
                .setPositiveButton(decryptString(""), null)
                .create();
        dialog.setTitle(decryptString(""));
        dialog.setMessage(text.getText());
        // The show listener must be set before show(), or it would not run for this display.
        dialog.setOnShowListener(new DialogShowListener4(this, dialog, text, 1));
        dialog.show();
    }

    // Decodes the obfuscated hex strings used by this listener
    public static String decryptString(String string) {
        try {
            int len = string.length() / 2;
            char[] hex = string.toCharArray();
            byte[] decrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each character pair becomes one byte, with the first character's table index as
                // the high nibble and the second's as the low nibble.
                decrypted[i] = (byte) (("".indexOf(hex[i * 2]) << 4) | ("".indexOf(hex[i * 2 + 1])));
            }
            byte seed = (byte) 101;
            // Only the first byte is XORed with 0x51. Each later byte is XORed with the decoded
            // byte before it and with 101, so bytes must be processed in order.
            decrypted[0] ^= 0x51;
            for (int i = 1; i < len; i++) {
                decrypted[i] ^= decrypted[i - 1] ^ seed;
            }
            return new String(decrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
