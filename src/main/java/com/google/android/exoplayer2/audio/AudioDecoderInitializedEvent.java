/*
 * Runnable that stores a decoder name and two millisecond timestamps and, when run, passes all
 * three unchanged to the dispatcher's decoderInitialized.
 */
package com.google.android.exoplayer2.audio;

public final class AudioDecoderInitializedEvent implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final String decoderName;
   public final long startTimeMs;
   public final long endTimeMs;

   /**
    * The constructor's owner and name parameters become dispatcher and decoderName.
    */
   public AudioDecoderInitializedEvent(AudioRendererEventListener.EventDispatcher owner, String name, long startTimeMs, long endTimeMs) {
      this.dispatcher = owner;
      this.decoderName = name;
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
   }

   @Override
    public final void run() {
      this.dispatcher.decoderInitialized(this.decoderName, this.startTimeMs, this.endTimeMs);
   }
}
