package com.media.vip;

import com.synerel.activity.PictureColorMakeActivity;

/** Background work chosen by kind; kind 2 saves the picture of a PictureColorMakeActivity. */
public final class ClearCacheTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClearCacheTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PictureColorMakeActivity.saveImage((PictureColorMakeActivity) target);
    }
}
