/*
 * Copies MusicActivity.mediaItemList into the MediaItemCache singleton's items field once a
 * subscription's children finish loading, ignoring the children list passed in.
 */
package com.misato.vip.music.activity;

import android.support.v4.media.MediaBrowserCompat;

import androidx.annotation.NonNull;

import com.misato.vip.music.notification.MediaItemCache;

import java.util.List;

public final class MusicActivity$1 extends MediaBrowserCompat.SubscriptionCallback {
    @Override
    public final void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
        MediaItemCache.getInstance().items = MusicActivity.mediaItemList;
    }
}
