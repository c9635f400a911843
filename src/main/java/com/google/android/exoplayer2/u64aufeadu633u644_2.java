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

import model.AppInfo;

// Each callback forwards to the object held in the single field.
public final class u64aufeadu633u644_2 implements com.google.android.exoplayer2.util.ufeddu641ufef1u647_2.ufeddu628u640u642, VideoFrameReleaseHelper.ufeddu628u640u642.ufeddu628u640u642_2, BaseAdapter.ItemClickListener, ActivityResultCallback {
    /**
     * Each callback casts this to a different type, so only the callback matching the constructor
     * argument works.
     */
    public final Object ﺙلﺩج;

    public u64aufeadu633u644_2(Object obj) {
        this.ﺙلﺩج = obj;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.u628ufe99u630u646_2) obj).onPlaybackStateChanged(((u628ufe8fufec5u644_2) this.ﺙلﺩج).ثيغه);
    }

    @Override
    public void onActivityResult(Object obj) {
        SearchPictureActivity.onPicked((SearchPictureActivity) this.ﺙلﺩج, (Uri) obj);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        AppInfo appInfo = (AppInfo) obj;
        AppManagerActivity$2 appManagerActivity$2 = (AppManagerActivity$2) this.ﺙلﺩج;
        AppManagerActivity.handleItemClick(appManagerActivity$2.this$0, appInfo, i);
    }

    public void ﻝبـق(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.ﺙلﺩج;
        videoFrameReleaseHelper.getClass();
        if (display != null) {
            // Frame period in nanoseconds. At 60 Hz this is 1e9 / 60, about 16,666,666 ns.
            videoFrameReleaseHelper.ﺹﻅﻍز = (long) (1.0E9d / display.getRefreshRate());
            // 80% of the period. Multiplying before dividing keeps integer precision: 16,666,666 *
            // 80 / 100 = 13,333,332.
            videoFrameReleaseHelper.ﺝمحﺯ = (videoFrameReleaseHelper.ﺹﻅﻍز * 80) / 100;
        } else {
            Log.ﻝجﻭق("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get the same constant.
            videoFrameReleaseHelper.ﺹﻅﻍز = -9223372036854775807L;
            videoFrameReleaseHelper.ﺝمحﺯ = -9223372036854775807L;
        }
    }
}
