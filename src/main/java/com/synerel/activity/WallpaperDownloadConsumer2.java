/*
 * Handles a consumed value in one of two ways by kind. Kind 0 passes the consumed AlertDialog, the
 * MusicKgActivity and a JSONObject to downloadSong. Any other kind queues an Aria download for the
 * data map and shows a long Snackbar whose action is a DatePickerClickListeners of kind 8. Target
 * and data are cast per branch, so the kind must match what was stored.
 */
package com.synerel.activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.datepicker.DatePickerClickListeners;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class WallpaperDownloadConsumer2 implements Consumer {
    /**
     * Selects the accept branch: 0 for the song download, any other value for the map-based
     * download.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public WallpaperDownloadConsumer2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MusicKgActivity.downloadSong((AlertDialog) obj, (MusicKgActivity) this.target, (JSONObject) this.data);
                break;
            default:
                WallpaperTwoActivity$3 outer = (WallpaperTwoActivity$3) this.target;
                // Unlike the avatar and atlas consumers, the load source and the extend field are
                // read from two different map keys. The save path joins the base dir, folder name,
                // a fixed segment, the formatted current time and a suffix.
                Aria.download(outer.this$0.context).load(String.valueOf(((HashMap) this.data).get(WallpaperTwoActivity$3.decodeString("5d23")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) this.data).get(WallpaperTwoActivity$3.decodeString("5e38393c2b")))).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + WallpaperTwoActivity$3.decodeString("0542002822266c") + new SimpleDateFormat(WallpaperTwoActivity$3.decodeString("6224416424647a24")).format(new Date()) + WallpaperTwoActivity$3.decodeString("047a3a2d")).create();
                // The notice is attached to the activity's root view. Its action listener reuses
                // the same outer object as its target.
                Snackbar.make(outer.this$0.binding.getRoot(), WallpaperTwoActivity$3.decodeString("cf76217075287a4b0e61491c7078174771247c493b5b6d2d"), Snackbar.LENGTH_LONG).setAction(WallpaperTwoActivity$3.decodeString("cf48204c7f1a"), new DatePickerClickListeners(outer, 8)).show();
                break;
        }
    }
}
