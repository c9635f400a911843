package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Reports a device info change to an AnalyticsListener, together with the event time at which it
 * happened.
 */
public final class ufeedufeddu634u62f_2 implements ListenerSet.Event {
   public final AnalyticsListener.EventTime ﺙلﺩج;
   public final DeviceInfo ﻝجﻭق;

   public ufeedufeddu634u62f_2(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
      this.ﺙلﺩج = eventTime;
      this.ﻝجﻭق = deviceInfo;
   }

   @Override
    public final void invoke(Object listener) {
      ((AnalyticsListener)listener).onDeviceInfoChanged(this.ﺙلﺩج, this.ﻝجﻭق);
   }
}
