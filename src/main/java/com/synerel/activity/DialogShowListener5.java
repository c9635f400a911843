/*
 * Wires custom click handlers to the three buttons of a wallpaper dialog once it is shown. Each
 * handler receives the same owner, dialog and data map.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.DialogClickListener;

import java.util.HashMap;

public final class DialogShowListener5 implements DialogInterface.OnShowListener {
    public final WallpaperTwoActivity$5 owner;
    public final AlertDialog dialog;
    public final HashMap data;

    public DialogShowListener5(WallpaperTwoActivity$5 owner, AlertDialog dialog, HashMap data) {
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        WallpaperTwoActivity$5 listener = this.owner;
        AlertDialog alertDialog = this.dialog;
        // Buttons are fetched in onShow because AlertDialog.getButton returns null until the
        // dialog has been created; -1, -2 and -3 are the positive, negative and neutral button
        // constants.
        View positiveButton = alertDialog.getButton(-1);
        View negativeButton = alertDialog.getButton(-2);
        View neutralButton = alertDialog.getButton(-3);
        // A listener set directly on a button replaces the dialog's default click handling, so
        // these handlers decide for themselves whether to dismiss.
        positiveButton.setOnClickListener(new AvatarDialogClickListener(listener, alertDialog, this.data, 3));
        negativeButton.setOnClickListener(new DialogClickListener(listener, alertDialog, this.data, 3));
        neutralButton.setOnClickListener(new DialogActionClickListener2(listener, alertDialog, this.data, 1));
    }
}
