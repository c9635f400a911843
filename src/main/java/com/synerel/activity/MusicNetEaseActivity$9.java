/*
 * Permission callback for MusicNetEaseActivity that holds the activity, a dialog and a JSON
 * object. When the flag reports that all permissions were granted, it dismisses the dialog, shows
 * a loading dialog and calls handleAllGranted with the object; otherwise it calls
 * handlePartlyGranted.
 */
package com.synerel.activity;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MusicNetEaseActivity$9 implements com.hjq.permissions.OnPermissionCallback {
    public final MusicNetEaseActivity activity;
    public final AlertDialog dialog;
    public final JSONObject object;

    public MusicNetEaseActivity$9(AlertDialog alertDialog, MusicNetEaseActivity musicNetEaseActivity, JSONObject jSONObject) {
        this.activity = musicNetEaseActivity;
        this.dialog = alertDialog;
        this.object = jSONObject;
    }

    @Override
    public final void onGranted(ArrayList arrayList, boolean z) {
        MusicNetEaseActivity musicNetEaseActivity = this.activity;
        if (z) {
            this.dialog.dismiss();
            CommonUtils.showLoadingDialog(musicNetEaseActivity);
            MusicNetEaseActivity.handleAllGranted(musicNetEaseActivity, this.object);
            return;
        }
        MusicNetEaseActivity.handlePartlyGranted(musicNetEaseActivity, this.object);
    }

    @Override
    public final void onDenied(ArrayList arrayList, boolean z) {
        MusicNetEaseActivity musicNetEaseActivity = this.activity;
        if (z) {
            // When the flag is set, the denied permissions are handed to
            // XXPermissions.startPermissionActivity so the user can grant them from the system
            // settings page.
            com.hjq.permissions.XXPermissions.startPermissionActivity(musicNetEaseActivity, arrayList);
        } else {
            String message;
            try {
                // Otherwise an 18-byte toast message is decoded inline from 36 table characters.
                // The XOR chain uses mask 67 and 0x3d on the first byte, and each later byte is
                // XORed with the previous decoded byte; any failure is logged and the fallback
                // text is shown.
                char[] hexChars = "".toCharArray();
                byte[] bytes = new byte[18];
                for (int i = 0; i < 18; i++) {
                    int high = "".indexOf(hexChars[i * 2]) << 4;
                    int low = "".indexOf(hexChars[i * 2 + 1]);
                    bytes[i] = (byte) (high | low);
                }
                byte mask = (byte) 67;
                byte previousByte = (byte) (0x3d ^ bytes[0]);
                bytes[0] = previousByte;
                for (int i = 1; i < 18; i++) {
                    previousByte = (byte) (bytes[i] ^ previousByte ^ mask);
                    bytes[i] = previousByte;
                }
                message = new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                message = "";
            }
            Toast.makeText(musicNetEaseActivity.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
