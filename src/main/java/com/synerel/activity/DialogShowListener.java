/*
 * Installs button handlers on an AlertDialog from its show callback, since AlertDialog.getButton
 * returns the buttons only after the dialog has been created. The mode chooses the wiring. Mode 0
 * delegates to a MusicSearchActivity method. Mode 1 gives the positive, negative and neutral
 * buttons listeners that share the owner, dialog and payload map. Any other mode attaches a
 * positive listener carrying a context and a string, and a negative listener. The three-argument
 * constructor always selects mode 2, which reaches the default branch.
 */
package com.synerel.activity;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final AlertDialog dialog;
  public final int mode;
  public final Object context;
  public final Object payload;

  public DialogShowListener(AlertDialog dialog, Context context, String payload) {
    this.mode = 2;
    this.dialog = dialog;
    this.context = context;
    this.payload = payload;
  }

  public DialogShowListener(Object context, AlertDialog dialog, Object payload, int mode) {
    this.mode = mode;
    this.context = context;
    this.dialog = dialog;
    this.payload = payload;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    switch (this.mode) {
      case 0:
        MusicSearchActivity.lambda$dialog$10((MusicSearchActivity) this.context, this.dialog,
            (DialogEditBinding) this.payload,
            dialog);
        return;
      case 1:
        WallpaperTwoActivity$1 wallpaperTwoActivity$1 = (WallpaperTwoActivity$1) this.context;
        wallpaperTwoActivity$1.getClass();
        AlertDialog alertDialog = this.dialog;
        // The values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
        // BUTTON_NEUTRAL.
        alertDialog.getButton(-1).setOnClickListener(new MultiActionClickListener(wallpaperTwoActivity$1,
            alertDialog, (HashMap) this.payload,
            1));
        alertDialog.getButton(-2).setOnClickListener(new DialogClickListener6(wallpaperTwoActivity$1,
            alertDialog, (HashMap) this.payload,
            1));
        alertDialog.getButton(-3)
            .setOnClickListener(new DialogActionClickListener3(wallpaperTwoActivity$1,
                alertDialog, (HashMap) this.payload, 2));
        return;
      default:
        AlertDialog alertDialog2 = this.dialog;
        alertDialog2.getButton(-1).setOnClickListener(new MultiActionClickListener(alertDialog2,
            (Context) this.context,
            (String) this.payload));
        alertDialog2.getButton(-2).setOnClickListener(new DialogClickListener3(alertDialog2, 3));
    }
  }
}
