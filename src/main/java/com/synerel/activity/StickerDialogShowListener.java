/*
 * Wires the three buttons of a sticker search dialog from its show callback, and every listener
 * shares the same owner, dialog and map. The positive button gets DialogClickListener6 with id 0.
 * The negative button gets a StickerSearchClickListener, which also receives the original view.
 * The neutral button gets a DialogActionListener with id 1.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class StickerDialogShowListener implements DialogInterface.OnShowListener {
  public final StickerSearchActivity$2 owner;
  public final AlertDialog dialog;
  public final HashMap map;
  public final View view;

  public StickerDialogShowListener(View view, AlertDialog dialog, StickerSearchActivity$2 owner,
      HashMap map) {
    this.owner = owner;
    this.dialog = dialog;
    this.map = map;
    this.view = view;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    StickerSearchActivity$2 stickerSearchActivity$2 = this.owner;
    stickerSearchActivity$2.getClass();
    AlertDialog alertDialog = this.dialog;
    alertDialog.getButton(-1).setOnClickListener(new DialogClickListener6(stickerSearchActivity$2,
        alertDialog, this.map, 0));
    alertDialog.getButton(-2).setOnClickListener(new StickerSearchClickListener(this.view,
        alertDialog, stickerSearchActivity$2, this.map));
    alertDialog.getButton(-3).setOnClickListener(new DialogActionListener(stickerSearchActivity$2,
        alertDialog, this.map,
        1));
  }
}
