/*
 * Runs as the follow-up step once an Activity is supplied. It starts an Aria download of the value
 * stored in the result map under a decoded key, and saves it under the storage base folder with a
 * name built around the current time. It then shows a Snackbar whose action wraps the same
 * callback.
 */
package com.synerel.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class AvatarDownloadConsumer2 implements Consumer {

    public final AvatarTwoActivity$3 owner;

    public AvatarDownloadConsumer2(AvatarTwoActivity$3 owner, HashMap result) {
        this.owner = owner;
        this.info = result;
    }

    public final HashMap info;

    @Override
    public final void accept(Object o) {
        Activity activity = (Activity) o;
        AvatarTwoActivity$3 callback = owner;
        AvatarTwoActivity avatarActivity = callback.this$0;

        // The same map key feeds both the URL and the extend field, and String.valueOf turns a
        // missing key into the text null rather than throwing. The path is base dir, folder name,
        // a decoded prefix, the time formatted by a decoded pattern, and a decoded suffix, so two
        // downloads in the same formatted time unit get the same path.
        Aria.download(avatarActivity.context)
                .load(String.valueOf(info.get(AvatarTwoActivity$3.decrypt("313d3c392e"))))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(String.valueOf(info.get(AvatarTwoActivity$3.decrypt("313d" + "3c39" + "2e"))))
                .setFilePath(StorageUtils.getBaseDir() +
                        StorageUtils.Keys.folderName +
                        AvatarTwoActivity$3.decrypt("6a47052d272369") +
                        new SimpleDateFormat(AvatarTwoActivity$3.decrypt("0d21446121617f21")).format(new Date()) +
                        AvatarTwoActivity$3.decrypt("6b7f3f28"))
                .create();

        // The Snackbar is anchored on the outer activity's binding root, and its action builds an
        // IndexedClickListener from the callback with index 0.
        Snackbar.make(avatarActivity.binding.getRoot(),
                        AvatarTwoActivity$3.decrypt("a0732475702d7f4e0b644c19757d12427421794c3e5e6828"),
                        Snackbar.LENGTH_LONG)
                .setAction(AvatarTwoActivity$3.decrypt("a04d"+"254"+"97a1f"), new IndexedClickListener(callback, 0))
                .show();
    }
}
