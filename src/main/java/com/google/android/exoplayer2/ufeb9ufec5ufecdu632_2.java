package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioAttributes;

public interface ufeb9ufec5ufecdu632_2 extends Player {

    interface ufeddu628u640u642 {
        default void ﻝبـق() {
        }
    }

    /**
     * This holds the player defaults, wrapping each supplied component in a small adapter object.
     */
    public static final class ufeafufeb5u62aufedd {

        public boolean ﻕﺏﺭﺎ;

        public final androidx.constraintlayout.core.state.ufeddu628u640u642 ﻝجﻭق;

        public final ufea9u628u637ufe95_2 فﻍﺥﻙ;

        public final u641u645u636ufe9d_2 ﺯكعض;

        public final com.google.android.exoplayer2.util.ufeafu638ufe95u62d_2 ﺯﺵتﻝ;

        public final long ﻝفﻱه;

        public final AudioAttributes غﻝزث;

        public final ufe9du645u62dufeaf_2 بﺙذن;

        public final boolean ﻍبﺯﺫ;

        public final long ﺵبهﺩ;

        public final Context ﻝبـق;

        public final ufeafu643u639u636_2 ثيغه;

        public final u641ufecdufea5ufed9_2 ﺵﺱﻭع;

        public final ufeddu641ufef1u647_2 ﺙلﺩج;

        public final ufeb5u628u647ufea9_2 فمضﺝ;

        public final Looper ﻭﻍﺫﻉ;

        public final int ﺹﻅﻍز;

        public final boolean ﺝمحﺯ;

        public ufeafufeb5u62aufedd(Context context, u627ufe8fu637ufecd_2 renderersFactory, com.google.android.exoplayer2.source.ufeddu62cufeedu642_2 mediaSourceFactory, com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 trackSelector, u640ufed9ufeedu63a_2 loadControl, com.google.android.exoplayer2.upstream.ufeddu641ufef1u647_2 bandwidthMeter, com.google.android.exoplayer2.analytics.u634u62aufea1u640_2 analyticsCollector) {
            this.ﻝبـق = context;
            this.بﺙذن = new ufe9du645u62dufeaf_2(renderersFactory);
            this.ﺵﺱﻭع = new u641ufecdufea5ufed9_2(mediaSourceFactory, 0);
            this.ثيغه = new ufeafu643u639u636_2(trackSelector);
            this.ﺙلﺩج = new ufeddu641ufef1u647_2(loadControl, 0);
            this.ﻝجﻭق = new androidx.constraintlayout.core.state.ufeddu628u640u642(bandwidthMeter, 1);
            // Kind 0 wraps the collector for its apply method, which returns the collector
            // whatever input it gets.
            this.فمضﺝ = new ufeb5u628u647ufea9_2(analyticsCollector, 0);
            int i = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ﻝبـق;
            Looper looperMyLooper = Looper.myLooper();
            // A thread without a looper falls back to the main looper, so ﻭﻍﺫﻉ is never null.
            this.ﻭﻍﺫﻉ = looperMyLooper == null ? Looper.getMainLooper() : looperMyLooper;
            this.غﻝزث = AudioAttributes.ﺝمحﺯ;
            this.ﺹﻅﻍز = 1;
            this.ﺝمحﺯ = true;
            this.فﻍﺥﻙ = ufea9u628u637ufe95_2.بﺙذن;
            // Both 20 and 500 pass through the same conversion before ﺯكعض is built from them.
            long j = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ـشﺥع(20L);
            long j2 = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ـشﺥع(500L);
            this.ﺯكعض = new u641u645u636ufe9d_2(j, j2);
            this.ﺯﺵتﻝ = com.google.android.exoplayer2.util.u62bu64au63au647_2.ﻝبـق;
            this.ﻝفﻱه = 500L;
            this.ﺵبهﺩ = 2000L;
            this.ﻍبﺯﺫ = true;
        }
    }
}
