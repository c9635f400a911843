/*
 * Forwards renderer wake-ups to the player's playback thread as message 2, and records sleep
 * requests in a flag on the owner.
 */
package com.google.android.exoplayer2;

public final class RendererListener implements Renderer.WakeupListener {

    public final ExoPlayerImplInternal owner;

    public RendererListener(ExoPlayerImplInternal owner) {
        this.owner = owner;
    }

    @Override
    public final void onWakeup() {
        android.os.Message.obtain(new android.os.Handler(this.owner.getPlaybackLooper(), this.owner), 2).sendToTarget();
    }

    @Override
    public final void onSleep() {
        this.owner.requestForRendererSleep = true;
    }
}
