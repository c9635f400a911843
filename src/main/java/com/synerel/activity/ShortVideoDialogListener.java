/*
 * Wires the buttons of an AlertDialog once it is shown, and kind picks the owner type. Kind 0
 * passes everything to ShortVideoTestActivity.setupDialogButtons. Any other kind treats owner as
 * WallpaperSearchActivity$1 and gives the positive, negative and neutral buttons separate
 * listeners that share the owner, dialog and params map.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ShortVideoDialogListener implements DialogInterface.OnShowListener {
   
   public final Object owner;
   public final int kind;
   public final AlertDialog dialog;
   public final HashMap params;

   @Override
 public final void onShow(DialogInterface d) {
      switch (kind) {
         case 0: {
            ShortVideoTestActivity thiz = (ShortVideoTestActivity) owner;
            AlertDialog mDialog = dialog;
            HashMap mMap = params;
            ShortVideoTestActivity.setupDialogButtons(thiz, mDialog, mMap, d);
            break;
         }
         default: {
            WallpaperSearchActivity$1 v = (WallpaperSearchActivity$1) owner;
            AlertDialog mDialog = dialog;
            HashMap mMap = params;

            // The buttons are read in onShow because AlertDialog creates them during show. Setting
            // their listeners directly means a click only dismisses the dialog if the listener
            // does so itself.
            Button buttonPositive = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button buttonNegative = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button buttonNeutral = mDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            buttonPositive.setOnClickListener(new OpenUrlClickListener(v, mDialog, mMap));
            buttonNegative.setOnClickListener(new MultiClickListener(v, mDialog, mMap, 3));
            buttonNeutral.setOnClickListener(new DialogActionListener2(v, mDialog, mMap, 1));
            break;
         }
      }
   }
   public ShortVideoDialogListener(Object owner, AlertDialog dialog, HashMap decodedVideo, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.dialog = dialog;
      this.params = decodedVideo;
   }
}
