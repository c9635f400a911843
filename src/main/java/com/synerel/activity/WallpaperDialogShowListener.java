/*
 * Show hook for a wallpaper item dialog that attaches a separate listener to each of its three
 * buttons, all sharing the owner, dialog and item map.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class WallpaperDialogShowListener implements DialogInterface.OnShowListener {
    public final WallpaperSearchActivity$3 parent;
    public final AlertDialog dialog;
    public final HashMap itemInfo;

    public WallpaperDialogShowListener(WallpaperSearchActivity$3 parent, AlertDialog alertDialog, HashMap hashMap) {
        this.parent = parent;
        this.dialog = alertDialog;
        this.itemInfo = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Buttons -1, -2 and -3 are positive, negative and neutral, and they exist only once the
        // dialog has been created. The negative button gets DialogActionListener type 2, its
        // download action.
        Button button = this.dialog.getButton(-1);
        Button button2 = this.dialog.getButton(-2);
        Button button3 = this.dialog.getButton(-3);
        button.setOnClickListener(new DialogClickListener2(this.parent, this.dialog, this.itemInfo, 1));
        button2.setOnClickListener(new DialogActionListener(this.parent, this.dialog, this.itemInfo, 2));
        button3.setOnClickListener(new DialogActionClickListener3(this.parent, this.dialog, this.itemInfo, 2));
    }
}
