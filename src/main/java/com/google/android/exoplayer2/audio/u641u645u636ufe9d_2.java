package com.google.android.exoplayer2.audio;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.media.vip.ConsumerItemFunc;

/**
 * Runnable picked by type. Type 0 forwards the value to the audio analytics target, type 1 posts
 * event 25 through the video dispatcher's player, and any other type shows a toast.
 */
public final class u641u645u636ufe9d_2 implements Runnable {
   public final int ﺙلﺩج;
   public final Object ﻝجﻭق;
   public final Object فمضﺝ;

   public u641u645u636ufe9d_2(int type, Object owner, Object value) {
      this.ﺙلﺩج = type;
      this.ﻝجﻭق = owner;
      this.فمضﺝ = value;
   }

    @Override
    public final void run() {
        Object value = this.فمضﺝ;
        Object owner = this.ﻝجﻭق;
        switch (this.ﺙلﺩج) {
            case 0: {
                ufeafu643u639u636_2 dispatcher = (ufeafu643u639u636_2) owner;
                dispatcher.getClass();
                int ignored = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ﻝبـق;
                ExoPlayerImpl player = dispatcher.ﺯﺵتﻝ.this$0;
                player.getClass();
                player.ﻍبﺯﺫ.بﺙذن((com.google.android.exoplayer2.decoder.ufeb5ufeb1ufeedu639_2) value);
                break;
            }
            case 1: {
                com.google.android.exoplayer2.video.ufeafu643u639u636_2 videoDispatcher = (com.google.android.exoplayer2.video.ufeafu643u639u636_2) owner;
                videoDispatcher.getClass();
                int ignored = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ﻝبـق;
                videoDispatcher.ﺯﺵتﻝ.this$0.ﺝمحﺯ.ﺵﺱﻭع(25, new com.google.android.exoplayer2.ufeddu641ufef1u647_2((com.google.android.exoplayer2.video.ufeddu641ufef1u647_2) value, 1));
                break;
            }
            default:
                // Any type other than 0 and 1 lands here, so owner must be a Context and value a
                // String.
                ConsumerItemFunc.showDecodedToast((Context) owner, (String) value);
        }
    }
}
