package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ufeedufeddu634u62f_2;
import com.google.android.exoplayer2.util.u636u62aufeedu630_2;

/**
 * Forwards an object and a long to ﻕﺏﺭﺎ on the player's ﻍبﺯﺫ, then may post one more event.
 */
public final class ufeedufecdufeabufec9_2 implements Runnable {
    public ufeedufecdufeabufec9_2(ufeafu643u639u636_2 delegateVar, Object obj, long j) {
        this.ﺙلﺩج = delegateVar;
        this.ﻝجﻭق = obj;
        this.فمضﺝ = j;
    }

    @Override
    public final void run() {
        ufeafu643u639u636_2 delegateVar = this.ﺙلﺩج;
        Object obj = this.ﻝجﻭق;
        long j = this.فمضﺝ;
        delegateVar.getClass();
        int i = u636u62aufeedu630_2.ﻝبـق;
        ExoPlayerImpl exoPlayerImpl = delegateVar.ﺯﺵتﻝ.this$0;
        exoPlayerImpl.ﻍبﺯﺫ.ﻕﺏﺭﺎ(obj, j);
        // This is a reference comparison, not equals. Event 26 goes out through ﺝمحﺯ only when obj
        // is the very instance held in اﺹﻭو, and a null obj matches only a null field.
        if (exoPlayerImpl.اﺹﻭو == obj) {
            ufeedufeddu634u62f_2 event = new ufeedufeddu634u62f_2();
            exoPlayerImpl.ﺝمحﺯ.ﺵﺱﻭع(26, event);
        }
    }

    public final ufeafu643u639u636_2 ﺙلﺩج;
    public final Object ﻝجﻭق;
    public final long فمضﺝ;
}
