/*
 * Attaches click handlers to an AlertDialog's three buttons once the dialog is shown. Setting View
 * listeners here replaces the dialog's default handling, which would otherwise dismiss it on every
 * press. All three handlers receive the same outer object, dialog and map, so they act on the one
 * entry the dialog was opened for.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class AvatarDialogShowListener implements DialogInterface.OnShowListener {
    public final AvatarTwoActivity$3 outer;
    public final AlertDialog dialog;
    public final HashMap map;

    public AvatarDialogShowListener(AvatarTwoActivity$3 outer, AlertDialog alertDialog, HashMap hashMap) {
        this.outer = outer;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AvatarTwoActivity$3 outer = this.outer;
        AlertDialog alertDialog = this.dialog;
        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL;
        // they return real buttons only after the dialog exists, which onShow guarantees.
        View button = alertDialog.getButton(-1);
        View button2 = alertDialog.getButton(-2);
        View button3 = alertDialog.getButton(-3);
        HashMap hashMap = this.map;
        button.setOnClickListener(new MultiClickListener3(outer, alertDialog, hashMap, 0));
        button2.setOnClickListener(new DismissClickListener(outer, alertDialog, hashMap));
        button3.setOnClickListener(new com.media.vip.CopyClickListener(outer, alertDialog, hashMap, 1));
    }
}
