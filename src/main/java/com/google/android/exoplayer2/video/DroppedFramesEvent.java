/*
 * Defers a dropped-frames report. The constructor captures the count, the elapsed time and the
 * dispatcher, and run later passes the count and time to droppedFrames on whatever thread calls
 * it.
 */
package com.google.android.exoplayer2.video;


/**
 * Carries an int and a long until run, then passes them to the dispatcher.
 */
public final class DroppedFramesEvent implements Runnable {
    public DroppedFramesEvent(int i, long j, VideoRendererEventListener.EventDispatcher delegateVar) {
        this.dispatcher = delegateVar;
        this.elapsedMs = j;
        this.droppedFrameCount = i;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher delegateVar = this.dispatcher;
        long j = this.elapsedMs;
        int i = this.droppedFrameCount;
        // getClass only forces a NullPointerException on a null dispatcher before the call is
        // made.
        delegateVar.getClass();
        delegateVar.droppedFrames(i, j);
    }

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final long elapsedMs;
    public final int droppedFrameCount;
}
