package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.util.Util;

/**
 * Holds a delegate and an exception until run, then hands the exception to the
 * dispatcher.
 */
public final class u63aufeddu632u62b_2 implements Runnable {
    public u63aufeddu632u62b_2(VideoRendererEventListener.EventDispatcher delegateVar, Exception exc) {
        this.ﺙلﺩج = delegateVar;
        this.ﻝجﻭق = exc;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher delegateVar = this.ﺙلﺩج;
        Exception exc = this.ﻝجﻭق;
        // getClass throws on a null delegate before any of its fields are read.
        delegateVar.getClass();
        int i = Util.SDK_INT;
        delegateVar.videoCodecError(exc);
    }

    public final VideoRendererEventListener.EventDispatcher ﺙلﺩج;
    public final Exception ﻝجﻭق;
}
