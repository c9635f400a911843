package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Forwards one analytics event to a listener. Type 0 means an audio codec error and any other type
 * means an upstream discard.
 */
public final class ufeedufecdufeabufec9_2 implements ListenerSet.Event {
   public final AnalyticsListener.EventTime ﻝجﻭق;
   public final Object فمضﺝ;
   public final int ﺙلﺩج;

   public ufeedufecdufeabufec9_2(final AnalyticsListener.EventTime eventTime, final Object payload, final int eventType) {
      this.ﺙلﺩج = eventType;
      this.ﻝجﻭق = eventTime;
      this.فمضﺝ = payload;
   }

   @Override
    public final void invoke(Object listener) {
      int eventType = this.ﺙلﺩج;
       AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (eventType) {
            case 0: {
                analyticsListener.onAudioCodecError(this.ﻝجﻭق, (Exception)this.فمضﺝ);
                return;
            }

            // Every type other than 0 ends up here, so the payload must then be MediaLoadData or
            // the cast throws ClassCastException.
            default: {
                analyticsListener.onUpstreamDiscarded(this.ﻝجﻭق, (MediaLoadData)this.فمضﺝ);
            }
        }
   }
}
