/*
 * On click, closes the dialog, then requests storage permission for the owner's activity. The work
 * to run once permission is handled is an AvatarDownloadConsumer2 built from the owner and the
 * map.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

public final class DismissClickListener implements View.OnClickListener {
    public final AvatarTwoActivity$3 owner;
    public final AlertDialog dialog;
    public final HashMap map;

    public DismissClickListener(AvatarTwoActivity$3 owner, AlertDialog dialog, HashMap map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        AvatarTwoActivity$3 o = this.owner;
        o.getClass();
        // The dismiss comes before the permission request in call order, so the dialog is closed
        // no matter what the request does.
        this.dialog.dismiss();
        AvatarDownloadConsumer2 c = new AvatarDownloadConsumer2(o, this.map);
        StorageUtils.requestPermission(o.this$0, c);
    }
}
