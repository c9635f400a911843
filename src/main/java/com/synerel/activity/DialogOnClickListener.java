package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.DialogEditBinding;
import com.misato.vip.databinding.DialogSheetEditBinding;
import com.misato.vip.music.activity.MusicActivity;

/**
 * Forwards a confirm click from an edit dialog to the static handler of the activity that built
 * it. Kind 0 goes to MusicSearchActivity.onSearchConfirm with a DialogEditBinding and an
 * AlertDialog. Any other kind goes to MusicActivity.onSheetEditConfirm with a
 * DialogSheetEditBinding and a BottomSheetDialog. The fields are stored under their base types, so
 * the activity, binding and dialog passed in must be the concrete types that the kind expects.
 */
public final class DialogOnClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;
    public final ViewBinding binding;
    public final AppCompatDialog dialog;
    public DialogOnClickListener(BaseActivity activity, ViewBinding binding, AppCompatDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final MusicSearchActivity searchActivity = (MusicSearchActivity) activity;
                final DialogEditBinding editBinding = (DialogEditBinding) this.binding;
                // A wrong dialog type fails here with ClassCastException at click time, not at
                // construction.
                final AlertDialog alertDialog = (AlertDialog) this.dialog;
                MusicSearchActivity.onSearchConfirm(searchActivity, editBinding, alertDialog, v);
                break;
            default:
                final MusicActivity musicActivity = (MusicActivity) activity;
                final DialogSheetEditBinding sheetBinding = (DialogSheetEditBinding) binding;
                final BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                MusicActivity.onSheetEditConfirm(musicActivity, sheetBinding, sheetDialog, v);
                break;
        }
    }
}
