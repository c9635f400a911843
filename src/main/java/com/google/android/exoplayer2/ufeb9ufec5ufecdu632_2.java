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

        public final SeekParameters فﻍﺥﻙ;

        public final DefaultLivePlaybackSpeedControl ﺯكعض;

        public final com.google.android.exoplayer2.util.Clock ﺯﺵتﻝ;

        public final long ﻝفﻱه;

        public final AudioAttributes غﻝزث;

        public final ufe9du645u62dufeaf_2 بﺙذن;

        public final boolean ﻍبﺯﺫ;

        public final long ﺵبهﺩ;

        public final Context ﻝبـق;

        public final ufeafu643u639u636_2 ثيغه;

        public final com.google.common.base.Supplier<com.google.android.exoplayer2.source.MediaSource.Factory> ﺵﺱﻭع;

        public final ufeddu641ufef1u647_2 ﺙلﺩج;

        public final ufeb5u628u647ufea9_2 فمضﺝ;

        public final Looper ﻭﻍﺫﻉ;

        public final int ﺹﻅﻍز;

        public final boolean ﺝمحﺯ;

        public ufeafufeb5u62aufedd(Context context, RenderersFactory renderersFactory, com.google.android.exoplayer2.source.MediaSource.Factory mediaSourceFactory, com.google.android.exoplayer2.trackselection.TrackSelector trackSelector, LoadControl loadControl, com.google.android.exoplayer2.upstream.BandwidthMeter bandwidthMeter, com.google.android.exoplayer2.analytics.AnalyticsCollector analyticsCollector) {
            this.ﻝبـق = context;
            this.بﺙذن = new ufe9du645u62dufeaf_2(renderersFactory);
            this.ﺵﺱﻭع = () -> mediaSourceFactory;
            this.ثيغه = new ufeafu643u639u636_2(trackSelector);
            this.ﺙلﺩج = new ufeddu641ufef1u647_2(loadControl, 0);
            this.ﻝجﻭق = new androidx.constraintlayout.core.state.ufeddu628u640u642(bandwidthMeter, 1);
            // Kind 0 wraps the collector for its apply method, which returns the collector
            // whatever input it gets.
            this.فمضﺝ = new ufeb5u628u647ufea9_2(analyticsCollector, 0);
            int i = com.google.android.exoplayer2.util.Util.SDK_INT;
            Looper looperMyLooper = Looper.myLooper();
            // A thread without a looper falls back to the main looper, so ﻭﻍﺫﻉ is never null.
            this.ﻭﻍﺫﻉ = looperMyLooper == null ? Looper.getMainLooper() : looperMyLooper;
            this.غﻝزث = AudioAttributes.DEFAULT;
            this.ﺹﻅﻍز = 1;
            this.ﺝمحﺯ = true;
            this.فﻍﺥﻙ = SeekParameters.DEFAULT;
            // Both 20 and 500 pass through the same conversion (in the builder) before ﺯكعض is built from them.
            this.ﺯكعض = new DefaultLivePlaybackSpeedControl.Builder().setMaxLiveOffsetErrorMsForUnitSpeed(20L).setTargetLiveOffsetIncrementOnRebufferMs(500L).build();
            this.ﺯﺵتﻝ = com.google.android.exoplayer2.util.Clock.DEFAULT;
            this.ﻝفﻱه = 500L;
            this.ﺵبهﺩ = 2000L;
            this.ﻍبﺯﺫ = true;
        }
    }
}
