/*
 * Once the short-video dialog is shown, wires its positive, negative and neutral buttons to three
 * listeners that share the outer object, the dialog and the item map. Doing this in onShow rather
 * than through the builder replaces the dialog's own dismiss-on-click handling. Whether a press
 * closes the dialog is then up to each listener.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ShortVideoDialogShowListener implements DialogInterface.OnShowListener {
    public final ShortVideoTestActivity$1 outer;
    public final AlertDialog dialog;
    public final HashMap map;

    public ShortVideoDialogShowListener(ShortVideoTestActivity$1 outer, AlertDialog alertDialog, HashMap hashMap) {
        this.outer = outer;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ShortVideoTestActivity$1 outer = this.outer;
        AlertDialog alertDialog = this.dialog;
        // getButton yields no button before the dialog is created, so these lookups are valid only
        // from onShow onward.
        View button = alertDialog.getButton(-1);
        View button2 = alertDialog.getButton(-2);
        View button3 = alertDialog.getButton(-3);
        HashMap hashMap = this.map;
        button.setOnClickListener(new BrowserLaunchClickListener(outer, alertDialog, hashMap));
        button2.setOnClickListener(new DialogButtonListener(outer, alertDialog, hashMap, 1));
        button3.setOnClickListener(new DetailsDialogClickListener(outer, alertDialog, hashMap, 1));
    }
}
