/*
 * Extends Player with a listener whose single hook does nothing by default, and a DefaultSettings
 * holder. Its constructor stores the context, wraps each of the six supplied components in a small
 * adapter object and fills every other field with a fixed default. The fields are final, so the
 * settings cannot change after construction.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioAttributes;

public interface ConfigurablePlayer extends Player {

    interface PlayerEventListener {
        /**
         * Empty by default, so an implementer overrides it only when it needs the event.
         */
        default void onEvent() {
        }
    }

    /**
     * This holds the player defaults, wrapping each supplied component in a small adapter object.
     */
    public static final class DefaultSettings {

        /**
         * Not set by the constructor, so it starts false.
         */
        public boolean buildCalled;

        public final androidx.constraintlayout.core.state.ClickListeners bandwidthMeterSupplier;

        public final SeekParameters seekParameters;

        public final DefaultLivePlaybackSpeedControl livePlaybackSpeedControl;

        public final com.google.android.exoplayer2.util.Clock clock;

        public final long releaseTimeoutMs;

        public final AudioAttributes audioAttributes;

        public final AvatarItemClickListener renderersFactorySupplier;

        public final boolean usePlatformDiagnostics;

        public final long detachSurfaceTimeoutMs;

        public final Context context;

        public final TabRefreshItemCallbacks trackSelectorSupplier;

        public final com.google.common.base.Supplier<com.google.android.exoplayer2.source.MediaSource.Factory> mediaSourceFactorySupplier;

        public final LoadMoreItemCallbacks loadControlSupplier;

        public final RefreshInsetsItemCallbacks analyticsCollectorFunction;

        public final Looper looper;

        public final int videoScalingMode;

        public final boolean useLazyPreparation;

        /**
         * Only the context is stored as given; each of the six components is kept behind a
         * wrapper, and the caller passes no other settings.
         */
        public DefaultSettings(Context context, RenderersFactory renderersFactory, com.google.android.exoplayer2.source.MediaSource.Factory mediaSourceFactory, com.google.android.exoplayer2.trackselection.TrackSelector trackSelector, LoadControl loadControl, com.google.android.exoplayer2.upstream.BandwidthMeter bandwidthMeter, com.google.android.exoplayer2.analytics.AnalyticsCollector analyticsCollector) {
            this.context = context;
            this.renderersFactorySupplier = new AvatarItemClickListener(renderersFactory);
            // The lambda captures the factory, so every get() returns that same instance.
            this.mediaSourceFactorySupplier = () -> mediaSourceFactory;
            this.trackSelectorSupplier = new TabRefreshItemCallbacks(trackSelector);
            this.loadControlSupplier = new LoadMoreItemCallbacks(loadControl, 0);
            this.bandwidthMeterSupplier = new androidx.constraintlayout.core.state.ClickListeners(bandwidthMeter, 1);
            // Kind 0 wraps the collector for its apply method, which returns the collector
            // whatever input it gets.
            this.analyticsCollectorFunction = new RefreshInsetsItemCallbacks(analyticsCollector, 0);
            Looper looperMyLooper = Looper.myLooper();
            // A thread without a looper falls back to the main looper, so looper is never null.
            this.looper = looperMyLooper == null ? Looper.getMainLooper() : looperMyLooper;
            this.audioAttributes = AudioAttributes.DEFAULT;
            this.videoScalingMode = 1;
            this.useLazyPreparation = true;
            this.seekParameters = SeekParameters.DEFAULT;
            // Both 20 and 500 pass through the same conversion (in the builder) before livePlaybackSpeedControl is built from them.
            this.livePlaybackSpeedControl = new DefaultLivePlaybackSpeedControl.Builder().setMaxLiveOffsetErrorMsForUnitSpeed(20L).setTargetLiveOffsetIncrementOnRebufferMs(500L).build();
            this.clock = com.google.android.exoplayer2.util.Clock.DEFAULT;
            // Both timeouts are in milliseconds, as their names mark: half a second to release and
            // two seconds to detach a surface.
            this.releaseTimeoutMs = 500L;
            this.detachSurfaceTimeoutMs = 2000L;
            this.usePlatformDiagnostics = true;
        }
    }
}
