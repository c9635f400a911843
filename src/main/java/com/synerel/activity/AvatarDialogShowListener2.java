/*
 * Dialog show hook that wires the three AlertDialog buttons to three separate listeners, each
 * given the same owner, dialog and item map.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.DialogClickListener;

import java.util.HashMap;

public final class AvatarDialogShowListener2 implements DialogInterface.OnShowListener {
    public final AvatarDetailsActivity$1 parent;
    public final AlertDialog dialog;
    public final HashMap itemInfo;

    public AvatarDialogShowListener2(AvatarDetailsActivity$1 parent, AlertDialog alertDialog, HashMap hashMap) {
        this.parent = parent;
        this.dialog = alertDialog;
        this.itemInfo = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // getButton(-1), -2 and -3 return the positive, negative and neutral buttons, which exist
        // only once the dialog has been created, so the wiring is done in onShow. A listener set
        // directly on a Button replaces the dialog's own handling, which would otherwise dismiss
        // it on any button press.
        Button button = this.dialog.getButton(-1);
        Button button2 = this.dialog.getButton(-2);
        Button button3 = this.dialog.getButton(-3);
        button.setOnClickListener(new DetailsDialogClickListener(this.parent, this.dialog, this.itemInfo, 0));
        button2.setOnClickListener(new AvatarDialogClickListener(this.parent, this.dialog, this.itemInfo, 0));
        button3.setOnClickListener(new DialogClickListener(this.parent, this.dialog, this.itemInfo, 1));
    }
}
