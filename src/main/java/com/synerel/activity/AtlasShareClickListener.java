/*
 * Keeps the enclosing AtlasParseActivity$5 and the chosen item's map so both can be passed on to
 * AtlasDownloadConsumer when the button is clicked.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

/**
 * Closes the dialog, then hands the download work to AtlasDownloadConsumer through
 * StorageUtils.requestPermission.
 */
public final class AtlasShareClickListener implements View.OnClickListener {
    public final AtlasParseActivity$5 parent;
    public final AlertDialog dialog;
    public final HashMap itemInfo;

    public AtlasShareClickListener(AtlasParseActivity$5 parent, AlertDialog alertDialog, HashMap hashMap) {
        this.parent = parent;
        this.dialog = alertDialog;
        this.itemInfo = hashMap;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the permission request is made, so it is already closed
        // whatever requestPermission then does.
        this.dialog.dismiss();
        StorageUtils.requestPermission(this.parent.this$0, new AtlasDownloadConsumer(this.parent, this.itemInfo));
    }
}
