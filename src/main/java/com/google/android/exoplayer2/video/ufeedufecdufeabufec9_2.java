package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.util.Util;

/**
 * Forwards an object to the dispatcher as the first rendered frame.
 */
public final class ufeedufecdufeabufec9_2 implements Runnable {
    public ufeedufecdufeabufec9_2(VideoRendererEventListener.EventDispatcher delegateVar, Object obj, long j) {
        this.ﺙلﺩج = delegateVar;
        this.ﻝجﻭق = obj;
        this.فمضﺝ = j;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher delegateVar = this.ﺙلﺩج;
        Object obj = this.ﻝجﻭق;
        long j = this.فمضﺝ;
        delegateVar.getClass();
        int i = Util.SDK_INT;
        // The player's listener also sends event 26 when obj is its current output.
        delegateVar.renderedFirstFrame(obj);
    }

    public final VideoRendererEventListener.EventDispatcher ﺙلﺩج;
    public final Object ﻝجﻭق;
    public final long فمضﺝ;
}
