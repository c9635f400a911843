/*
 * On confirm, closes the dialog, then requests storage permission on the outer wallpaper activity.
 * It passes a kind-1 WallpaperDownloadConsumer2 carrying the selected item map as the callback for
 * that request.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

public final class DialogConfirmClickListener implements View.OnClickListener {

    public final WallpaperTwoActivity$3 owner;
    public final AlertDialog dialog;
    public final HashMap map;
    public DialogConfirmClickListener(WallpaperTwoActivity$3 owner, AlertDialog dialog, HashMap map) {
        this.owner = owner;
		this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
		WallpaperTwoActivity$3 parent = this.owner;
		HashMap  map = this.map;
		dialog.dismiss();//关闭对话框
		WallpaperDownloadConsumer2 cs = new WallpaperDownloadConsumer2(1,parent,map);
		StorageUtils.requestPermission(parent.this$0,cs);
    }

}
