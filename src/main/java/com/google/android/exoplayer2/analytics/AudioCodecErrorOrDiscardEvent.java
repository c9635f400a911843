/*
 * Event that reports either an audio codec error or an upstream discard to an AnalyticsListener,
 * with eventType choosing which call is made and payload cast to match.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioCodecErrorOrDiscardEvent implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final Object payload;
   public final int eventType;

   /**
    * eventType comes last among the parameters, though it is assigned first.
    */
   public AudioCodecErrorOrDiscardEvent(final AnalyticsListener.EventTime eventTime, final Object payload, final int eventType) {
      this.eventType = eventType;
      this.eventTime = eventTime;
      this.payload = payload;
   }

   @Override
    public final void invoke(Object listener) {
      int eventType = this.eventType;
       AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Type 0 needs an Exception payload; any other value takes the discard path and needs a
        // MediaLoadData payload, so a mismatch throws ClassCastException.
        switch (eventType) {
            case 0: {
                analyticsListener.onAudioCodecError(this.eventTime, (Exception)this.payload);
                return;
            }

            default: {
                analyticsListener.onUpstreamDiscarded(this.eventTime, (MediaLoadData)this.payload);
            }
        }
   }
}
