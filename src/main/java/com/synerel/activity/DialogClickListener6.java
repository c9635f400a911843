/*
 * Serves three dialog buttons chosen by index: opening a browser for a sticker, asking for storage
 * permission before a wallpaper download, or adding an item to a collection through
 * HomeTwoAdapter. The target and extra are untyped and cast per branch, so each instance must pair
 * its index with matching objects.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.media.vip.adapter.HomeTwoAdapter;
import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

public final class DialogClickListener6 implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final AlertDialog dialog;
    public final Object extra;

    public DialogClickListener6(Object target, AlertDialog dialog, Object extra, int index) {
        this.index = index;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                StickerSearchActivity$2 owner = (StickerSearchActivity$2) this.target;
                owner.getClass();
                dialog.dismiss();
                StickerSearchActivity activity = owner.this$0;
                // The URL is a fixed prefix joined to a value from the HashMap. If the key is
                // absent, the string ends in "null".
                activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(StickerSearchActivity$2.decryptString("360118"), StickerSearchActivity$2.decryptString("2b1a0602054f130640020a00044d4c000615154a4b0a0444") + ((HashMap) this.extra).get(StickerSearchActivity$2.decryptString("3317131a"))));
                break;
            case 1:
                WallpaperTwoActivity$1 owner2 = (WallpaperTwoActivity$1) this.target;
                owner2.getClass();
                dialog.dismiss();
                // The download is not started here. A WallpaperDownloadConsumer that carries the
                // map is handed to StorageUtils.requestPermission together with the activity.
                StorageUtils.requestPermission(owner2.this$0, new WallpaperDownloadConsumer(owner2, (HashMap) this.extra));
                break;
            // Every index other than 0 and 1 reaches this branch, where the dialog is passed on to
            // the adapter rather than dismissed here.
            default:
                HomeTwoAdapter.addToCollection((HomeTwoAdapter) this.target, this.dialog, (Chip) this.extra, view);
                break;
        }
    }
}
