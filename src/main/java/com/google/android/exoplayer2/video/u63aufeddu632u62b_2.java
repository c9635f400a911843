package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.util.u636u62aufeedu630_2;

/**
 * Holds a delegate and an exception until run, then hands the exception to ﻁوﻡض on the player's
 * ﻍبﺯﺫ.
 */
public final class u63aufeddu632u62b_2 implements Runnable {
    public u63aufeddu632u62b_2(ufeafu643u639u636_2 delegateVar, Exception exc) {
        this.ﺙلﺩج = delegateVar;
        this.ﻝجﻭق = exc;
    }

    @Override
    public final void run() {
        ufeafu643u639u636_2 delegateVar = this.ﺙلﺩج;
        Exception exc = this.ﻝجﻭق;
        // getClass throws on a null delegate before any of its fields are read.
        delegateVar.getClass();
        int i = u636u62aufeedu630_2.ﻝبـق;
        delegateVar.ﺯﺵتﻝ.this$0.ﻍبﺯﺫ.ﻁوﻡض(exc);
    }

    public final ufeafu643u639u636_2 ﺙلﺩج;
    public final Exception ﻝجﻭق;
}
