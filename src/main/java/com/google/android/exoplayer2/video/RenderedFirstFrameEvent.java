package com.google.android.exoplayer2.video;


/**
 * Forwards an object to the dispatcher as the first rendered frame.
 */
public final class RenderedFirstFrameEvent implements Runnable {
    public RenderedFirstFrameEvent(VideoRendererEventListener.EventDispatcher delegateVar, Object obj, long j) {
        this.dispatcher = delegateVar;
        this.output = obj;
        this.renderTimeMs = j;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher delegateVar = this.dispatcher;
        Object obj = this.output;
        long j = this.renderTimeMs;
        delegateVar.getClass();
        // The player's listener also sends event 26 when obj is its current output.
        delegateVar.renderedFirstFrame(obj);
    }

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final Object output;
    public final long renderTimeMs;
}
