/*
 * A click listener with two modes, chosen by which constructor is used. Mode 0 forwards an
 * edit-music dialog click to MusicSearchActivity. Mode 1 closes the dialog and calls
 * StorageUtils.requestPermission with a PictureDownloadConsumer built from the owner and the
 * stored map.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogEditMusicBinding;
import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

public final class DialogClickListener5 implements View.OnClickListener {
    /**
     * The constructor fixes this: 0 for the MusicSearchActivity form and 1 for the
     * PictureBingActivity$1 form. target and extra are cast to match on click.
     */
    public final int mode;

    public final Object target;

    public final Object extra;

    public final AlertDialog dialog;

    public DialogClickListener5(PictureBingActivity$1 owner, AlertDialog dialog, HashMap extra) {
        this.mode = 1;
        this.target = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    public DialogClickListener5(AlertDialog dialog, MusicSearchActivity activity, DialogEditMusicBinding binding) {
        this.mode = 0;
        this.target = activity;
        this.extra = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                final AlertDialog currentDialog = this.dialog;
                final MusicSearchActivity activity = (MusicSearchActivity) this.target;
                final DialogEditMusicBinding binding = (DialogEditMusicBinding) this.extra;
                MusicSearchActivity.onEditMusicClick(activity, binding, currentDialog, v);
            break;
            default:
                PictureBingActivity$1 owner = (PictureBingActivity$1)this.target;
                // getClass() throws NullPointerException here if the owner is null, before the
                // dialog is touched.
                owner.getClass();
                // The dialog is closed before the permission step begins.
                this.dialog.dismiss();
                StorageUtils.requestPermission(owner.this$0, new PictureDownloadConsumer(owner, (HashMap)this.extra, 1));
        }

    }
}
