/*
 * Show listener for three dialog setups chosen by kind. Kind 0 wires the three buttons of a
 * sticker AlertDialog. Kind 2 expands a BottomSheetDialog. Any other kind, 1 included, hands a
 * lock bottom sheet and its DialogLockBinding to FourFragment.showLockSheet. The dialog field is
 * an AppCompatDialog because both AlertDialog and BottomSheetDialog extend it.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misato.vip.databinding.DialogLockBinding;
import com.misato.vip.fragment.FourFragment;

import java.util.HashMap;

public final class ShowDialogListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    public final AppCompatDialog dialog;
    public final Object extra;

    public ShowDialogListener(final Object o, final AppCompatDialog dialog, final Object o2, final int i) {
        this.kind = i;
        this.owner = o;
        this.dialog = dialog;
        this.extra = o2;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                final StickerSearchActivity$1 stickerSearchActivity$1 = (StickerSearchActivity$1) this.owner;
                stickerSearchActivity$1.getClass();
                final AlertDialog alertDialog = (AlertDialog) this.dialog;
                // -1, -2 and -3 are the positive, negative and neutral buttons, which exist only
                // once the dialog is shown. Listeners set directly on them replace the automatic
                // dismissal, so each new listener controls whether the dialog closes.
                final Button button = alertDialog.getButton(-1);
                final Button button2 = alertDialog.getButton(-2);
                final Button button3 = alertDialog.getButton(-3);
                // Only the positive button receives the sticker map; the other two listeners get
                // just the dialog.
                button.setOnClickListener((View.OnClickListener) new MultiClickListener(stickerSearchActivity$1, alertDialog, (HashMap<String, String>) this.extra, 2));
                button2.setOnClickListener((View.OnClickListener) new ActivityClickRouter(alertDialog, 6));
                button3.setOnClickListener((View.OnClickListener) new DialogDismissClickListener(alertDialog, 0));
                break;
            }
            case 2:
                // MusicOneFragment$3's play sheet opens fully expanded.
                ((BottomSheetDialog) this.dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            default: {
                FourFragment.showLockSheet((FourFragment) this.owner, (BottomSheetDialog) this.dialog, (DialogLockBinding) this.extra, dialogInterface);
                break;
            }
        }
    }
}
