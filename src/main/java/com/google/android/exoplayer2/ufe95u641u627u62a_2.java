package com.google.android.exoplayer2;

/**
 * Holds source and reason so every listener that is invoked sees the same timeline and reason.
 */
public final class ufe95u641u627u62a_2 implements com.google.android.exoplayer2.util.ufeddu641ufef1u647_2.ufeddu628u640u642 {
    public final u628ufe8fufec5u644_2 ﺙلﺩج;
    public final int ﻝجﻭق;

    public ufe95u641u627u62a_2(u628ufe8fufec5u644_2 source, int reason) {
        this.ﺙلﺩج = source;
        this.ﻝجﻭق = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.u628ufe99u630u646_2) obj).onTimelineChanged(this.ﺙلﺩج.ﻝبـق, this.ﻝجﻭق);
    }
}
