package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Sends the one flag captured at construction to every listener it is invoked on.
 */
public final class ufeb1u643ufeddu642_2 implements ListenerSet.Event {

    public final boolean ﺙلﺩج;

    public ufeb1u643ufeddu642_2(boolean enabled) {
        this.ﺙلﺩج = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onSkipSilenceEnabledChanged(this.ﺙلﺩج);
    }
}
