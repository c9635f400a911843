/*
 * Click handler that opens an external view of the address stored in ConfigLoader under the
 * support URL key. The intent action comes from ActivityUtils.decode. The activity, the flag and
 * the dialog are fixed by the constructor and read on each click.
 */
package com.core.vip.utils;

import com.media.vip.ConfigLoader;
import com.media.vip.Constants.ParamKey;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public final class OpenUrlClickListener implements android.view.View.OnClickListener {
    public final Activity activity;
    public final boolean keepDialogOpen;
    public final AlertDialog dialog;

    @Override
    public final void onClick(android.view.View v) {
        Activity activity = this.activity;

        try {
            Intent intent = new Intent();
            intent.setAction(ActivityUtils.decode("5923263a312a21666b2b363d273676632e3b312a2d6c5433203e"));
            // String.valueOf turns a null config value into "null", which is then parsed as the
            // address.
            intent.setData(Uri.parse(String.valueOf(com.media.vip.ConfigLoader.get2(ParamKey.SUPPORT_URL.key))));
            activity.startActivity(intent);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            // The dialog is dismissed only when starting the activity fails and keepDialogOpen is
            // false. After a successful launch it stays open.
            if (!keepDialogOpen) {
                dialog.dismiss();
            }
        }
    }

    public OpenUrlClickListener(Activity activity, boolean keepDialogOpen, AlertDialog alertDialog) {
        this.activity = activity;
        this.keepDialogOpen = keepDialogOpen;
        this.dialog = alertDialog;
    }
}
