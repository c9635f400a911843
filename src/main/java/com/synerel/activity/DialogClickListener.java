/*
 * Handles button clicks inside dialogs, choosing the behaviour by clickId. The three generic
 * fields hold whatever the chosen case casts them to: a dialog or view binding, a map or string,
 * and the owning object. Cases 0 and 2 dismiss the AlertDialog and then use the owner's this$0
 * activity. Case 0 opens BrowserActivity with a value read from the params map, and case 2 copies
 * a map value to the clipboard and shows a short toast. Case 1 and the default delegate to static
 * methods on their activities.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misato.vip.databinding.DialogSheetEditBinding;
import com.misato.vip.music.activity.MusicActivity;

import java.util.HashMap;

public final class DialogClickListener implements View.OnClickListener {
  public final Object dialogView;
  public final int clickId;
  public final Object params;
  public final Object owner;

  public DialogClickListener(Object owner, Object dialogView, Object params, int clickId) {
    this.clickId = clickId;
    this.owner = owner;
    this.dialogView = dialogView;
    this.params = params;
  }

  @Override
  public final void onClick(View v) {
    switch (this.clickId) {
      case 0:
        PictureBingActivity$1 pictureBingActivity$1 = (PictureBingActivity$1) this.owner;
        // Calling getClass() only forces a null check, so a null owner throws before the dialog is
        // dismissed.
        pictureBingActivity$1.getClass();
        ((AlertDialog) this.dialogView).dismiss();
        PictureBingActivity activity = pictureBingActivity$1.this$0;
        activity.startActivity(
            new Intent(activity.context, BrowserActivity.class)
                .putExtra(PictureBingActivity$1.decode("081d04"), String.valueOf(
                    ((HashMap) this.params)
                        .get(PictureBingActivity$1.decode("081d04")))));
        return;
      case 1:
        SearchPictureActivity.lambda$onCreate$5((SearchPictureActivity) this.owner,
            (AlertDialog) this.dialogView,
            (String) this.params, v);
        return;
      case 2:
        WallpaperTwoActivity$3 wallpaperTwoActivity$3 = (WallpaperTwoActivity$3) this.owner;
        wallpaperTwoActivity$3.getClass();
        ((AlertDialog) this.dialogView).dismiss();
        WallpaperTwoActivity wallpaperTwoActivity = wallpaperTwoActivity$3.this$0;
        ((ClipboardManager) wallpaperTwoActivity.context
            .getSystemService(WallpaperTwoActivity$3.decodeString("492b213d36292a3732")))
                .setPrimaryClip(
                    ClipData.newPlainText(WallpaperTwoActivity$3.decodeString("492b213d36292a3732"),
                        String.valueOf(((HashMap) this.params)
                            .get(WallpaperTwoActivity$3.decodeString("43202e")))));
        Toast.makeText(wallpaperTwoActivity.context,
            WallpaperTwoActivity$3.decodeString("cf650d4c491a744a3c514b31"), Toast.LENGTH_SHORT).show();
        return;
      // Any clickId other than 0, 1 or 2 ends up here and confirms the music sheet edit with the
      // binding and bottom sheet.
      default:
        MusicActivity.onSheetEditConfirm((MusicActivity) this.owner,
            (DialogSheetEditBinding) this.dialogView,
            (BottomSheetDialog) this.params, v);
    }
  }
}
