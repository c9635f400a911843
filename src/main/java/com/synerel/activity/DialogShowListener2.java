/*
 * Wires dialog buttons once a dialog is shown, and the kind field chooses how. Kind 0 treats owner
 * as AtlasParseActivity$5, dialog as an AlertDialog and binding as a HashMap. It gives each of the
 * three buttons its own click listener, and all three share that owner, dialog and map. Any other
 * kind hands a BottomSheetDialog and a DialogTextBinding to LanzouFolderActivity.onSheetShown.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misato.vip.databinding.DialogTextBinding;

import java.util.HashMap;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
   
   public final Object owner;
   public final int kind;
   public final AppCompatDialog dialog;
   /**
    * Holds a HashMap for kind 0 and a DialogTextBinding otherwise. If the stored type does not
    * match kind, the cast in onShow throws ClassCastException.
    */
   public final Object binding;

   @Override
 public final void onShow(DialogInterface d) {
      switch (kind) {
         case 0: {
            final AtlasParseActivity$5 thiz = (AtlasParseActivity$5) owner;
            AlertDialog alertDialog = (AlertDialog) dialog;
            HashMap extras = (HashMap) binding;
            // The buttons are read in onShow because AlertDialog.getButton returns null until the
            // dialog has been shown. Setting their listeners directly also replaces the default
            // behaviour of dismissing the dialog on click.
            Button buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button buttonNeutral = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);

            buttonPositive.setOnClickListener(new AtlasParseClickListener(
                    thiz, alertDialog, extras));

            buttonNegative.setOnClickListener(new AtlasShareClickListener(thiz, alertDialog, extras));

            buttonNeutral.setOnClickListener(new MultiActionClickListener(thiz, alertDialog, extras, 0));
            break;
         }
         default: {
            LanzouFolderActivity thiz = (LanzouFolderActivity) owner;
            BottomSheetDialog sheet = (BottomSheetDialog) dialog;
            DialogTextBinding binding = (DialogTextBinding) this.binding;
            LanzouFolderActivity.onSheetShown(thiz, sheet, binding, d);
            break;
         }
      }
   }
   public DialogShowListener2(Object owner, AppCompatDialog dialog, Object binding, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.dialog = dialog;
      this.binding = binding;
   }
}
