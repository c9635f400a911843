package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.util.u636u62aufeedu630_2;

/**
 * Holds a string and two longs until run, then forwards them to ضتﻭذ on the player's ﻍبﺯﺫ.
 */
public final class ufeb9ufec5ufecdu632_2 implements Runnable {
    public ufeb9ufec5ufecdu632_2(ufeafu643u639u636_2 delegateVar, String str, long j, long j2) {
        this.ﺙلﺩج = delegateVar;
        this.ﻝجﻭق = str;
        this.فمضﺝ = j;
        this.ﻭﻍﺫﻉ = j2;
    }

    @Override
    public final void run() {
        ufeafu643u639u636_2 delegateVar = this.ﺙلﺩج;
        String str = this.ﻝجﻭق;
        long j = this.فمضﺝ;
        long j2 = this.ﻭﻍﺫﻉ;
        delegateVar.getClass();
        int i = u636u62aufeedu630_2.ﻝبـق;
        com.google.android.exoplayer2.analytics.ufeddu628u640u642 analyticsListener$EventTime = delegateVar.ﺯﺵتﻝ.this$0.ﻍبﺯﺫ;
        // The string moves from first constructor argument to last here, and both longs keep their
        // constructor order.
        analyticsListener$EventTime.ضتﻭذ(j, j2, str);
    }

    public final ufeafu643u639u636_2 ﺙلﺩج;
    public final String ﻝجﻭق;
    public final long فمضﺝ;
    public final long ﻭﻍﺫﻉ;
}
