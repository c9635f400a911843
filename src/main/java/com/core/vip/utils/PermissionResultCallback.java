/*
 * Handles an XXPermissions result for saving to storage. On a full grant it closes the dialog,
 * calls StorageUtils.saveFile with the activity and consumer, stores the outcome in saved[0] and
 * shows a success or failure toast. On a permanent denial it opens the permission settings page;
 * on any other denial it shows a short toast. Toast texts come from its own hex-XOR decode.
 */
package com.core.vip.utils;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public final class PermissionResultCallback implements com.hjq.permissions.OnPermissionCallback {
    public final Activity activity;
    /**
     * One-element array shared with the creator, which reads the save result from saved[0] after
     * the callback runs.
     */
    public final boolean[] saved;
    public final Consumer consumer;
    public final AlertDialog dialog;

    public PermissionResultCallback(Activity activity, AlertDialog dialog, Consumer consumer, boolean[] saved) {
        this.dialog = dialog;
        this.saved = saved;
        this.activity = activity;
        this.consumer = consumer;
    }


    /**
     * Same hex parsing as the other decoders; the first byte is XORed with 0x67, and each later
     * byte with the previous restored byte and 0x31. Errors give "".
     */
    public static String decode(String oldWordBytes) {

        try {

            int len = oldWordBytes.length() / 2;

            char[] chars = oldWordBytes.toCharArray();

            String hexString = "0123456789abcdef";

            byte[] bytes = new byte[len];

            byte dieseBytes = 0x31;

            for (int i = 0; i < len; i++) {


                int index = i * 2;


                int where = hexString.indexOf(chars[index]) << 4 | hexString.indexOf(chars[index + 1]);

                bytes[i] = (byte) where;
            }


            byte h = dieseBytes;


            byte h2 = (byte) (bytes[0] ^ 0x67);
            bytes[0] = h2;
            for (int i = 1; i < len; i++) {

                h2 = (byte) (bytes[i] ^ h2 ^ h);
                bytes[i] = h2;
            }


            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onGranted(@NotNull ArrayList list, boolean z) {
        // In XXPermissions this flag reports that all requested permissions were granted; on a
        // partial grant nothing happens and the dialog stays open.
        if (z) {
            dialog.dismiss();
            boolean flag = StorageUtils.saveFile(this.activity, this.consumer);
            saved[0] = flag;
            if (flag) {
                Toast.makeText(this.activity, decode("82561b7c79044f4a2f5b41384642166a7629605f29445e24"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity, decode("82561b7c79044f4a2f5b41384642166a7629637024686d20"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onDenied(@NotNull ArrayList list, boolean z) {
        // The flag marks a permanent denial, which can only be changed from the settings page
        // opened with the denied list.
        if (z) {
            com.hjq.permissions.XXPermissions.startPermissionActivity(this.activity, list);
        } else {
            Toast.makeText(this.activity, decode("8f5708635b28414a2f5b4138447024686d20"), Toast.LENGTH_SHORT).show();
        }
    }
}
