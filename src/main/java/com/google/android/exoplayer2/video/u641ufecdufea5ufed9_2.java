package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.util.Util;

/**
 * Carries an int and a long until run, then passes them to the dispatcher.
 */
public final class u641ufecdufea5ufed9_2 implements Runnable {
    public u641ufecdufea5ufed9_2(int i, long j, VideoRendererEventListener.EventDispatcher delegateVar) {
        this.ﺙلﺩج = delegateVar;
        this.ﻝجﻭق = j;
        this.فمضﺝ = i;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher delegateVar = this.ﺙلﺩج;
        long j = this.ﻝجﻭق;
        int i = this.فمضﺝ;
        delegateVar.getClass();
        int i2 = Util.SDK_INT;
        // The int goes first and the long second, in the same order as the constructor.
        delegateVar.droppedFrames(i, j);
    }

    public final VideoRendererEventListener.EventDispatcher ﺙلﺩج;
    public final long ﻝجﻭق;
    public final int فمضﺝ;
}
