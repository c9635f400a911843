package com.google.android.exoplayer2.audio;

/**
 * Runnable that hands a name and a start and end time to the player's analytics target.
 */
public final class u62bu64au63au647_2 implements Runnable {
    public final ufeafu643u639u636_2 ﺙلﺩج;
    public final String ﻝجﻭق;
   public final long فمضﺝ;
   public final long ﻭﻍﺫﻉ;

   public u62bu64au63au647_2(ufeafu643u639u636_2 owner, String name, long startTimeMs, long endTimeMs) {
      this.ﺙلﺩج = owner;
      this.ﻝجﻭق = name;
      this.فمضﺝ = startTimeMs;
      this.ﻭﻍﺫﻉ = endTimeMs;
   }

   @Override
    public final void run() {
      int ignored = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ﻝبـق;
      // The target takes both times first and the name last, which is not the order the
      // constructor takes them in.
      this.ﺙلﺩج.ﺯﺵتﻝ.this$0.ﻍبﺯﺫ.فﻙذﻝ(this.فمضﺝ, this.ﻭﻍﺫﻉ, this.ﻝجﻭق);
   }
}
