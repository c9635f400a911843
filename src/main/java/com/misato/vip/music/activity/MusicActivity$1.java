package com.misato.vip.music.activity;

import android.support.v4.media.MediaBrowserCompat;

import com.misato.vip.music.notification.SearchCallback;

public final class MusicActivity$1 extends MediaBrowserCompat.SubscriptionCallback {
    @Override
    public final void ﻝبـق() {
        SearchCallback.getInstance().items = MusicActivity.mediaItemList;
    }
}
