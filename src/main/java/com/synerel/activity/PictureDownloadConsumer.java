/*
 * A Consumer with two modes. Mode 0 passes a String payload and the given AlertDialog to
 * MusicKgActivity.showText. Any other mode treats the payload as a map, downloads its URL with
 * Aria into the general folder under a name built around the current time, and shows a Snackbar
 * whose action is built from the callback.
 */
package com.synerel.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class PictureDownloadConsumer implements Consumer {

    public final int mode;

    public final Object owner;
    /**
     * Typed as Serializable so that it can hold either the String or the HashMap that the two
     * modes expect.
     */
    public final Serializable payload;

    public PictureDownloadConsumer(Object owner, Serializable payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                String text = (String) payload;
                AlertDialog dialog = (AlertDialog) o;
                MusicKgActivity.showText((MusicKgActivity) owner, text, dialog);
                break;
            }
            default: {
                Activity activity = (Activity) o;
                PictureBingActivity$1 callback = (PictureBingActivity$1) owner;
                PictureBingActivity pictureActivity = callback.this$0;

                // The same map key is read twice, for the URL and for the extend field, and a
                // missing key becomes the text null. The time-based part of the name follows a
                // decoded date pattern.
                Aria.download(pictureActivity.context)
                        .load(String.valueOf(
                                ((HashMap) payload).get(PictureBingActivity$1.decode("081d04"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(
                                String.valueOf(
                                        ((HashMap) payload).get(PictureBingActivity$1.decode("081d04"))))
                        .setFilePath(StorageUtils.getBaseDir()
                                + StorageUtils.Keys.folderName
                                + PictureBingActivity$1.decode("527c3e161c1852")
                                + new SimpleDateFormat(PictureBingActivity$1.decode("351a7f5a1a5a441a"))
                                .format(new Date()) + PictureBingActivity$1.decode("53440413"))
                        .create();

                // The action handler is an ActivityClickHandler built from the callback with index
                // 6.
                Snackbar.make(
                                pictureActivity.binding.getRoot(),
                                PictureBingActivity$1.decode(
                                        "98" + "4" + "81f4e4b16447" + "5305f77224e4629794f1a427705655313"),
                                Snackbar.LENGTH_LONG)
                        .setAction(
                                PictureBingActivity$1.decode("98761e724124"),
                                new ActivityClickHandler(callback, 6))
                        .show();

                break;
            }
        }
    }
}
