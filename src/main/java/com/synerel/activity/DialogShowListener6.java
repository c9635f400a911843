/*
 * Wires an AlertDialog's buttons once the dialog is shown, chosen by kind. Listeners are attached
 * in onShow because getButton only returns the buttons after the dialog has been created. Setting
 * a listener directly on the button replaces the dialog's default dismiss-on-click, so each
 * listener decides for itself whether to dismiss. Kinds 0 and 1 hand the shown dialog to activity
 * helpers, while the default and kind 2 attach listeners directly.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.adapter.DownAdapter$1$1;
import com.media.vip.adapter.DismissRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class DialogShowListener6 implements DialogInterface.OnShowListener {
    // selects the action run when the dialog is shown
    public final int kind;

    public final Object target;

    public final AlertDialog dialog;

    public final Serializable extra;

    public DialogShowListener6(Object o, AlertDialog dialog, Serializable serializable, int n) {
        this.kind = n;
        this.target = o;
        this.dialog = dialog;
        this.extra = serializable;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            default: {
                DownAdapter$1$1 owner = (DownAdapter$1$1)this.target;
                AlertDialog alertDialog = this.dialog;
                // The values -1, -2 and -3 are the DialogInterface positive, negative and neutral
                // button constants. On this path the extra must be a String, which is passed to
                // the browser listener with kind 1.
                alertDialog.getButton(-1).setOnClickListener(new BrowserClickListener(owner, alertDialog, (String)this.extra, 1));
                alertDialog.getButton(-2).setOnClickListener(new DismissRefreshListener(owner, alertDialog));
                return;
            }
            case 0: 
                RandomBeautiesActivity.lambda$showListDialog$5(dialogInterface, this.dialog, (RandomBeautiesActivity)this.target, (ArrayList)this.extra);
                return;
            case 1: 
                SearchPictureActivity.onCopyDialogShown((SearchPictureActivity)this.target, this.dialog, (String)this.extra, dialogInterface);
                return;
            case 2: {
                WallpaperTwoActivity$3 owner = (WallpaperTwoActivity$3)this.target;
                AlertDialog alertDialog = this.dialog;
                View positiveButton = alertDialog.getButton(-1);
                View negativeButton = alertDialog.getButton(-2);
                View neutralButton = alertDialog.getButton(-3);
                // On this path the extra must be a HashMap shared by all three button listeners;
                // the negative button reuses BrowserClickListener with kind 0 instead of 1.
                HashMap map = (HashMap)this.extra;
                positiveButton.setOnClickListener(new DialogConfirmClickListener(owner, alertDialog, map));
                negativeButton.setOnClickListener(new BrowserClickListener(owner, alertDialog, map, 0));
                neutralButton.setOnClickListener(new DialogClickListener(owner, alertDialog, map, 2));
                return;
            }
        }
    }
}
