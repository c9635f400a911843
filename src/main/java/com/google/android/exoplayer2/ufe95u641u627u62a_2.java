package com.google.android.exoplayer2;

/**
 * Holds source and reason so every listener that is invoked sees the same timeline and reason.
 */
public final class ufe95u641u627u62a_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlaybackInfo ﺙلﺩج;
    public final int ﻝجﻭق;

    public ufe95u641u627u62a_2(PlaybackInfo source, int reason) {
        this.ﺙلﺩج = source;
        this.ﻝجﻭق = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTimelineChanged(this.ﺙلﺩج.timeline, this.ﻝجﻭق);
    }
}
