package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.util.u636u62aufeedu630_2;

/**
 * Carries an int and a long until run, then passes them to ﺵﺱﻭع on the player's ﻍبﺯﺫ.
 */
public final class u641ufecdufea5ufed9_2 implements Runnable {
    public u641ufecdufea5ufed9_2(int i, long j, ufeafu643u639u636_2 delegateVar) {
        this.ﺙلﺩج = delegateVar;
        this.ﻝجﻭق = j;
        this.فمضﺝ = i;
    }

    @Override
    public final void run() {
        ufeafu643u639u636_2 delegateVar = this.ﺙلﺩج;
        long j = this.ﻝجﻭق;
        int i = this.فمضﺝ;
        delegateVar.getClass();
        int i2 = u636u62aufeedu630_2.ﻝبـق;
        com.google.android.exoplayer2.analytics.ufeddu628u640u642 analyticsListener$EventTime = delegateVar.ﺯﺵتﻝ.this$0.ﻍبﺯﺫ;
        // The int goes first and the long second, in the same order as the constructor.
        analyticsListener$EventTime.ﺵﺱﻭع(i, j);
    }

    public final ufeafu643u639u636_2 ﺙلﺩج;
    public final long ﻝجﻭق;
    public final int فمضﺝ;
}
