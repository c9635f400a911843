/*
 * Listener event carrying one skip-silence flag, which invoke passes to each Player.Listener it
 * runs on; the flag is fixed at construction, so every listener sees the same value.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SkipSilenceChangedEvent implements ListenerSet.Event {

    public final boolean skipSilenceEnabled;

    public SkipSilenceChangedEvent(boolean enabled) {
        this.skipSilenceEnabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
    }
}
