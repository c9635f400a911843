/*
 * Carries one decoder-initialized report so it can be posted and run later. When run, it passes
 * the decoder name, the initialization timestamp and the duration unchanged to the dispatcher's
 * decoderInitialized.
 */
package com.google.android.exoplayer2.video;


/**
 * Holds a string and two longs until run, then forwards them to the dispatcher.
 */
public final class VideoDecoderInitializedEvent implements Runnable {
    public VideoDecoderInitializedEvent(VideoRendererEventListener.EventDispatcher delegateVar, String str, long j, long j2) {
        this.dispatcher = delegateVar;
        this.decoderName = str;
        this.initializedTimestampMs = j;
        this.initializationDurationMs = j2;
    }

    @Override
    public final void run() {
        // The fields are final and set once in the constructor, so each run sends the same three
        // values.
        VideoRendererEventListener.EventDispatcher delegateVar = this.dispatcher;
        String str = this.decoderName;
        long j = this.initializedTimestampMs;
        long j2 = this.initializationDurationMs;
        // A null dispatcher throws NullPointerException here, before decoderInitialized is
        // reached.
        delegateVar.getClass();
        delegateVar.decoderInitialized(str, j, j2);
    }

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;
}
