/*
 * Forwards the browser's connection to MusicActivity.onServiceConnected, which needs the session
 * token that only exists once the browser is connected.
 */
package com.misato.vip.music.activity;

import android.support.v4.media.MediaBrowserCompat;

public final class MusicConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final MusicActivity activity;

    public MusicConnectionCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        activity.onServiceConnected();
    }
}
