/*
 * Listener event that hands a Player.Listener the timeline from the stored PlaybackInfo together
 * with the stored change reason.
 */
package com.google.android.exoplayer2;

public final class TimelineChangedEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlaybackInfo source;
    public final int reason;

    public TimelineChangedEvent(PlaybackInfo source, int reason) {
        this.source = source;
        this.reason = reason;
    }

    /**
     * The timeline is read from source when invoke runs, not copied at construction.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTimelineChanged(this.source.timeline, this.reason);
    }
}
