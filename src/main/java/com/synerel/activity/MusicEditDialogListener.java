/*
 * Waits until the music edit dialog is shown, then passes the stored activity, dialog and binding,
 * together with the shown DialogInterface, to MusicSearchActivity.showDialog.
 */
package com.synerel.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogEditMusicBinding;

public final class MusicEditDialogListener implements DialogInterface.OnShowListener {
   
   public final MusicSearchActivity activity;
   public final AlertDialog dialog;
   public final DialogEditMusicBinding binding;

   @Override
 public final void onShow(DialogInterface d) {
      MusicSearchActivity activity = this.activity;
      AlertDialog dialog = this.dialog;
      DialogEditMusicBinding binding = this.binding;
      MusicSearchActivity.showDialog(activity, dialog, binding, d);
   }
   /**
    * The constructor takes the dialog first, an order that differs from the order in which the
    * fields are declared.
    */
   public MusicEditDialogListener(AlertDialog dialog, MusicSearchActivity activity, DialogEditMusicBinding binding) {
      this.activity = activity;
      this.dialog = dialog;
      this.binding = binding;
   }
}
