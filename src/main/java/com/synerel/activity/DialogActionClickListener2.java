/*
 * Handles three dialog button actions chosen by selector: requesting permission and then starting
 * an avatar download, copying a wallpaper value to the clipboard, or confirming a download
 * deletion. The data is a HashMap for selectors 0 and 1 and an Aria AbsEntity for any other value.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.core.vip.utils.StorageUtils;
import com.media.vip.adapter.DownAdapter;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int selector;
    public final Object owner;
    public final AlertDialog dialog;
    /**
     * Typed as Serializable so one field can hold either the map or the entity; each branch casts
     * it back.
     */
    public final Serializable data;

    public DialogActionClickListener2(Object owner, AlertDialog dialog, Serializable data, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0 -> {
                AvatarTwoActivity$2 listener = (AvatarTwoActivity$2) this.owner;
                // The dialog is closed first, and the permission result then drives an avatar
                // download consumer that receives the same map.
                this.dialog.dismiss();
                StorageUtils.requestPermission(listener.this$0, new AvatarDownloadConsumer(listener, (HashMap) this.data, 0));
            }
            case 1 -> {
                WallpaperTwoActivity$5 listener = (WallpaperTwoActivity$5) this.owner;
                this.dialog.dismiss();
                WallpaperTwoActivity activity = listener.this$0;
                ClipboardManager clipboardManager = (ClipboardManager) activity.context.getSystemService(WallpaperTwoActivity$5.decodeString("165c564a415e5d4045"));
                // String.valueOf turns a missing entry into the text null instead of throwing.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(WallpaperTwoActivity$5.decodeString("165c564a415e5d4045"), String.valueOf(((HashMap) this.data).get(WallpaperTwoActivity$5.decodeString("1c5759")))));
                Toast.makeText(activity.context, WallpaperTwoActivity$5.decodeString("90127a3b3e6d033d4b263c46"), Toast.LENGTH_SHORT).show();
            }
            default -> {
                AbsEntity entity = (AbsEntity) this.data;
                // The dialog is passed on still open, leaving its closing to the adapter.
                DownAdapter.confirmDeleteKeepFile((DownAdapter) this.owner, this.dialog, entity, view);
            }
        }
    }
}
