package com.misato.vip.music.notification;

import android.support.v4.media.session.MediaControllerCompat;

/**
 * 单例模式持有 MediaControllerCompat
 */
public final class ControllerHolder {


    public static ControllerHolder instance;
    public MediaControllerCompat controller;

    public static ControllerHolder getInstance() {
        synchronized (ControllerHolder.class){
            if(instance == null) instance = new ControllerHolder();
        }
        return instance;
    }

}
