/*
 * Groups a player event and four screen callbacks in one class that keeps a single target object,
 * cast per callback to a PlaybackInfo, PictureTextActivity, StickerSearchActivity,
 * WallpaperTwoActivity$1 or RandomBeautiesActivity. invoke derives the is-playing flag from the
 * PlaybackInfo fields, onItemClick builds and shows a dialog for the clicked item, and the other
 * callbacks hand their argument to a static method of the activity.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.synerel.activity.DialogShowListener;
import com.synerel.activity.PictureTextActivity;
import com.synerel.activity.RandomBeautiesActivity;
import com.synerel.activity.StickerSearchActivity;
import com.synerel.activity.WallpaperTwoActivity$1;
import com.media.vip.base.BaseAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

// Each callback forwards to the object held in the single field.
public final class IsPlayingAndUiCallbacks implements com.google.android.exoplayer2.util.ListenerSet.Event, ActivityResultCallback, NavigationView.OnNavigationItemSelectedListener, OnRefreshListener, BaseAdapter.ItemClickListener {
    public final Object target;

    public IsPlayingAndUiCallbacks(Object obj) {
        this.target = obj;
    }

    /**
     * Reports true only when all three hold; for example state READY with playWhenReady true but a
     * suppression reason other than NONE reports false.
     */
    @Override
    public void invoke(Object obj) {
        // ExoPlayerImpl.isPlaying(PlaybackInfo) is private; the same test on the public fields.
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        ((Player.Listener) obj).onIsPlayingChanged(playbackInfo.playbackState == Player.STATE_READY && playbackInfo.playWhenReady && playbackInfo.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE);
    }

    @Override
    public void onActivityResult(Object obj) {
        PictureTextActivity.onPicked((PictureTextActivity) this.target, (Uri) obj);
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        StickerSearchActivity.refreshList((StickerSearchActivity) this.target, refreshEvent);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        WallpaperTwoActivity$1 wallpaperTwoActivity$1 = (WallpaperTwoActivity$1) this.target;
        // The buttons are created with null listeners; anything beyond AlertDialog's default
        // dismiss on click has to come from the show listener set below.
        AlertDialog create = new MaterialAlertDialogBuilder(wallpaperTwoActivity$1.this$0.context).setNeutralButton(WallpaperTwoActivity$1.decodeString("ac4c24656033"), null).setNegativeButton(WallpaperTwoActivity$1.decodeString("ad513e6e580d"), null).setPositiveButton(WallpaperTwoActivity$1.decodeString("af62177b5431"), null).create();
        create.setTitle(WallpaperTwoActivity$1.decodeString("af781364542c777d2251543e"));
        // A map with no value under the key shows the text "null" as the message.
        create.setMessage(String.valueOf(hashMap.get(WallpaperTwoActivity$1.decodeString("3e0a"))));
        // Set before show() so it runs when the dialog appears; it receives this callback, the
        // dialog, the item map and mode 1.
        create.setOnShowListener(new DialogShowListener(wallpaperTwoActivity$1, create, hashMap, 1));
        create.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The returned boolean tells NavigationView whether to display the item as selected.
        return RandomBeautiesActivity.handleNavigation((RandomBeautiesActivity) this.target, menuItem);
    }
}
