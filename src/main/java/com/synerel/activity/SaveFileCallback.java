/*
 * Holds everything a save-file dialog callback needs: the AvatarMakeActivity, the dialog's view
 * binding, the AlertDialog, a text value, a Context and a file path. All are final fields fixed
 * once in the constructor, so one instance serves exactly one dialog and one target path.
 */
package com.synerel.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogSaveFileBinding;

public final class SaveFileCallback extends FileSaver.Callback {
    private final AvatarMakeActivity activity;
    private final DialogSaveFileBinding binding;
    private final AlertDialog dialog;
    private final String text;
    private final Context context;
    private final String path;

    public SaveFileCallback(AvatarMakeActivity activity, DialogSaveFileBinding binding, AlertDialog dialog, String text, Context context, String path) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
        this.text = text;
        this.context = context;
        this.path = path;
    }

    /**
     * Uses the same pair-to-byte chained XOR decoding as the activities' helpers, but the mask is
     * a fixed 18 rather than derived from a key, so it takes no key argument. On any exception it
     * prints the stack trace and returns an empty string.
     */
    public static String decodeSaveText(String data) {
        try {
            int length = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++)
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
            byte mask = (byte) 18;
            bytes[0] = (byte) (bytes[0] ^ 51);//首个字节的密钥
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((((bytes[i]) ^ mask) ^ bytes[i - 1]) & 255);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
