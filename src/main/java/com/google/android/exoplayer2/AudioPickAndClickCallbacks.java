/*
 * Serves as both an activity-result callback and a list item-click listener, each casting the held
 * target to the type it needs. A picked Uri is passed to ExtractAudioActivity. A clicked item's
 * map fills an alert dialog owned by the WallpaperTwoActivity$5 target.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.media.vip.base.BaseAdapter;
import com.synerel.activity.DialogShowListener5;
import com.synerel.activity.WallpaperTwoActivity$5;

import java.util.HashMap;

import com.synerel.activity.ExtractAudioActivity;

/** Callbacks chosen by selector; target must match the case's cast. */
public final class AudioPickAndClickCallbacks implements ActivityResultCallback<Uri>, BaseAdapter.ItemClickListener, com.misato.vip.music.adapter.MusicBangListAdapter.OnMoreClickListener {
    public final Object target;
    public final int selector;

    public AudioPickAndClickCallbacks(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        switch (this.selector) {
            // With only a default branch, every selector value takes this path.
            default -> ExtractAudioActivity.invokeShowPickedPath((ExtractAudioActivity) this.target, uri);
        }
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        WallpaperTwoActivity$5 owner = (WallpaperTwoActivity$5) this.target;
        // Every button has a null listener, so any press only dismisses the dialog.
        AlertDialog create = new MaterialAlertDialogBuilder(owner.this$0.context).setNeutralButton(WallpaperTwoActivity$5.decodeString(""), null).setNegativeButton(WallpaperTwoActivity$5.decodeString(""), null).setPositiveButton(WallpaperTwoActivity$5.decodeString(""), null).create();
        create.setTitle(WallpaperTwoActivity$5.decodeString(""));
        // A missing key gives the text "null" rather than throwing.
        create.setMessage(String.valueOf(((HashMap) obj).get(WallpaperTwoActivity$5.decodeString(""))));
        // Attached before show() so it is in place on the first display.
        create.setOnShowListener(new DialogShowListener5(owner, create, (HashMap) obj));
        create.show();
    }
}
