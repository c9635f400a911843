/*
 * Bundles a playback state event, a picker result, an app list click and a display change handler
 * in one class with a single target field, cast per method to PlaybackInfo, SearchPictureActivity,
 * AppManagerActivity$2 or VideoFrameReleaseHelper. Each method forwards its argument to that
 * target or to its enclosing activity.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.synerel.activity.AppManagerActivity;
import com.synerel.activity.AppManagerActivity$2;
import com.synerel.activity.SearchPictureActivity;
import com.media.vip.base.BaseAdapter;

import com.misato.vip.service.domain.AppInfo;

// Each callback forwards to the object held in the single field.
public final class PlaybackStateAndUiCallbacks implements com.google.android.exoplayer2.util.ListenerSet.Event, BaseAdapter.ItemClickListener, ActivityResultCallback {
    public final Object target;

    public PlaybackStateAndUiCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlaybackStateChanged(((PlaybackInfo) this.target).playbackState);
    }

    @Override
    public void onActivityResult(Object obj) {
        SearchPictureActivity.onPicked((SearchPictureActivity) this.target, (Uri) obj);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        AppInfo appInfo = (AppInfo) obj;
        AppManagerActivity$2 appManagerActivity$2 = (AppManagerActivity$2) this.target;
        // The click reaches the outer activity through this$0 and passes the item with its
        // position.
        AppManagerActivity.handleItemClick(appManagerActivity$2.this$0, appInfo, i);
    }

    /**
     * Overrides nothing; for a null display it logs a warning, and otherwise it returns without
     * doing anything.
     */
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        // Throws NullPointerException if target is null.
        videoFrameReleaseHelper.getClass();
        // The frame period fields and the display listener interface are private to the library's
        // VideoFrameReleaseHelper, which sets them from its own display listener once started.
        if (display == null) {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        }
    }
}
