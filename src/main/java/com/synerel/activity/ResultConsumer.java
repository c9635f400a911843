/*
 * A Consumer whose behaviour is chosen by kind. Kind 0 takes an AlertDialog and passes it, with
 * the String payload, to MusicNetEaseActivity.handleDialog. Any other kind starts an Aria download
 * of a URL read from the HashMap payload into a time-stamped file. It then shows a long Snackbar
 * whose action is an ActivityNavClickListener2 with code 7.
 */
package com.synerel.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final java.io.Serializable payload;

    /**
     * The payload must be a String for kind 0 and a HashMap for any other kind. Both are cast only
     * inside accept.
     */
    public ResultConsumer(Object owner, java.io.Serializable payload, int kind) {
        this.kind = kind;
        this.target = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                AlertDialog dialog = (AlertDialog) obj;
                MusicNetEaseActivity.handleDialog((MusicNetEaseActivity) target, (String) payload, dialog);
                break;
            default:
                Activity activity = (Activity) obj;
                WallpaperTwoActivity$5 o = (WallpaperTwoActivity$5) target;
                WallpaperTwoActivity wallpaperTwoActivity = o.this$0;
                // The path joins StorageUtils' base directory and folder name with a fixed prefix,
                // the current time formatted by SimpleDateFormat, and a fixed suffix. The URL and
                // the extended field both come from map values through String.valueOf, so a
                // missing key becomes "null".
                Aria.download(wallpaperTwoActivity.context)
                        .load(String.valueOf(((HashMap) payload).get(WallpaperTwoActivity$5.decodeString("0254"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(((HashMap) payload).get(WallpaperTwoActivity$5.decodeString("014f4e4b5c"))))
                        .setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName +
                                WallpaperTwoActivity$5.decodeString("5a35775f55511b") +
                                new SimpleDateFormat(WallpaperTwoActivity$5.decodeString("3d53361353130d53")).format(new Date()) +
                                WallpaperTwoActivity$5.decodeString("5b0d4d5a")).create();
                // The Snackbar hangs on the binding's root view and is shown right after the
                // download is created, not when it finishes.
                Snackbar action = Snackbar.make(wallpaperTwoActivity.binding.getRoot(), WallpaperTwoActivity$5.decodeString("90015607025f0d3c79163e6b070f603006530b3e4c2c1a5a"), Snackbar.LENGTH_LONG).setAction(WallpaperTwoActivity$5.decodeString("903f573b086d"), new ActivityNavClickListener2(o, 7));
                action.show();
                break;
        }
    }
}
