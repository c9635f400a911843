package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

/** Tells each listener that the first frame was rendered. */
public final class FirstFrameRenderedEvent implements ListenerSet.Event {
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }
}
