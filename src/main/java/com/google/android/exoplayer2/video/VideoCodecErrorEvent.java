package com.google.android.exoplayer2.video;


/**
 * Holds a delegate and an exception until run, then hands the exception to the
 * dispatcher.
 */
public final class VideoCodecErrorEvent implements Runnable {
    public VideoCodecErrorEvent(VideoRendererEventListener.EventDispatcher delegateVar, Exception exc) {
        this.dispatcher = delegateVar;
        this.exception = exc;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher delegateVar = this.dispatcher;
        Exception exc = this.exception;
        // getClass throws on a null delegate before any of its fields are read.
        delegateVar.getClass();
        delegateVar.videoCodecError(exc);
    }

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;
}
