/*
 * Listener event that passes its stored event time and device info unchanged to an
 * AnalyticsListener's onDeviceInfoChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DeviceInfoChangedEvent implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final DeviceInfo deviceInfo;

   public DeviceInfoChangedEvent(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
      this.eventTime = eventTime;
      this.deviceInfo = deviceInfo;
   }

   /**
    * Both values are fixed at construction, so every listener receives the same pair.
    */
   @Override
    public final void invoke(Object listener) {
      ((AnalyticsListener)listener).onDeviceInfoChanged(this.eventTime, this.deviceInfo);
   }
}
