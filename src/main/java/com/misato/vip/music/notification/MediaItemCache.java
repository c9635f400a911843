package com.misato.vip.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemCache {

    public static MediaItemCache instance;

    public List<MediaBrowserCompat.MediaItem> items;
    public int position;

    public static MediaItemCache getInstance() {
        synchronized (ControllerHolder.class){
            if(instance == null) {
                instance = new MediaItemCache();
                instance.items = new ArrayList<>();
                instance.position = 0;
            }
        }
        return instance;
    }
}
