package com.google.android.exoplayer2.audio;

/**
 * Runnable that hands a name and a start and end time to the player's analytics target.
 */
public final class u62bu64au63au647_2 implements Runnable {
    public final AudioRendererEventListener.EventDispatcher ﺙلﺩج;
    public final String ﻝجﻭق;
   public final long فمضﺝ;
   public final long ﻭﻍﺫﻉ;

   public u62bu64au63au647_2(AudioRendererEventListener.EventDispatcher owner, String name, long startTimeMs, long endTimeMs) {
      this.ﺙلﺩج = owner;
      this.ﻝجﻭق = name;
      this.فمضﺝ = startTimeMs;
      this.ﻭﻍﺫﻉ = endTimeMs;
   }

   @Override
    public final void run() {
      int ignored = com.google.android.exoplayer2.util.Util.SDK_INT;
      this.ﺙلﺩج.decoderInitialized(this.ﻝجﻭق, this.فمضﺝ, this.ﻭﻍﺫﻉ);
   }
}
