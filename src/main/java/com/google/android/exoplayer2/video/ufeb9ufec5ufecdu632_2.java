package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.util.Util;

/**
 * Holds a string and two longs until run, then forwards them to the dispatcher.
 */
public final class ufeb9ufec5ufecdu632_2 implements Runnable {
    public ufeb9ufec5ufecdu632_2(VideoRendererEventListener.EventDispatcher delegateVar, String str, long j, long j2) {
        this.ﺙلﺩج = delegateVar;
        this.ﻝجﻭق = str;
        this.فمضﺝ = j;
        this.ﻭﻍﺫﻉ = j2;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher delegateVar = this.ﺙلﺩج;
        String str = this.ﻝجﻭق;
        long j = this.فمضﺝ;
        long j2 = this.ﻭﻍﺫﻉ;
        delegateVar.getClass();
        int i = Util.SDK_INT;
        delegateVar.decoderInitialized(str, j, j2);
    }

    public final VideoRendererEventListener.EventDispatcher ﺙلﺩج;
    public final String ﻝجﻭق;
    public final long فمضﺝ;
    public final long ﻭﻍﺫﻉ;
}
