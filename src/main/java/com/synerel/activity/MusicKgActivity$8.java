/*
 * Permission callback that holds the activity, a dialog and a JSON object. When the flag reports
 * that all permissions were granted, it dismisses the dialog, shows a loading dialog and passes
 * the object to MusicKgActivity.handleAllGranted; otherwise it passes the object to
 * handlePartlyGranted.
 */
package com.synerel.activity;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MusicKgActivity$8 implements com.hjq.permissions.OnPermissionCallback {
    public final MusicKgActivity activity;
    public final AlertDialog dialog;
    public final JSONObject object;

    public MusicKgActivity$8(AlertDialog alertDialog, MusicKgActivity musicKgActivity, JSONObject jSONObject) {
        this.activity = musicKgActivity;
        this.dialog = alertDialog;
        this.object = jSONObject;
    }

    @Override
    public final void onGranted(ArrayList arrayList, boolean z) {
        MusicKgActivity musicKgActivity = this.activity;
        if (z) {
            this.dialog.dismiss();
            CommonUtils.showLoadingDialog(musicKgActivity);
            MusicKgActivity.handleAllGranted(musicKgActivity, this.object);
            return;
        }
        MusicKgActivity.handlePartlyGranted(musicKgActivity, this.object);
    }

    @Override
    public final void onDenied(ArrayList arrayList, boolean z) {
        MusicKgActivity musicKgActivity = this.activity;
        if (z) {
            // When the flag is set, the denied permissions go to
            // XXPermissions.startPermissionActivity so the user can grant them from the system
            // settings page.
            com.hjq.permissions.XXPermissions.startPermissionActivity(musicKgActivity, arrayList);
        } else {
            String message;
            try {
                // Otherwise an 18-byte toast message is decoded inline. It needs 36 table
                // characters, and the XOR chain uses mask 5 and 0x71 on the first byte; any
                // failure is logged and the fallback text is shown.
                char[] hexChars = "".toCharArray();
                byte[] bytes = new byte[18];
                for (int i = 0; i < 18; i++) {
                    int high = "".indexOf(hexChars[i * 2]) << 4;
                    int low = "".indexOf(hexChars[i * 2 + 1]);
                    bytes[i] = (byte) (high | low);
                }
                byte mask = (byte) 5;
                byte previousByte = (byte) (0x71 ^ bytes[0]);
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
            Toast.makeText(musicKgActivity.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
