package com.misato.vip.music.notification;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionHolder {

    public static MediaSessionHolder instance;

    public MediaSessionCompat session;

    public static MediaSessionHolder getInstance(){
        synchronized (MediaSessionHolder.class){
            if(instance == null) instance = new MediaSessionHolder();
        }
        return instance;
    }
}
