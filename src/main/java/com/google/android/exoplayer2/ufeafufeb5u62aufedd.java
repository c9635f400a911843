package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * بﺙذن records whether the receiver is registered, and both teardown and delivery check it.
 */
public final class ufeafufeb5u62aufedd {
    public final ufeddu628u640u642 ﺯﺵتﻝ;
    public final Context ﻝبـق;
    public boolean بﺙذن;

    public ufeafufeb5u62aufedd(Context context, Handler handler, ufeafufeb5u62aufedd_2 listener) {
        // The application context is kept so it outlives any activity, and unregistering uses this
        // same context.
        this.ﻝبـق = context.getApplicationContext();
        this.ﺯﺵتﻝ = new ufeddu628u640u642(handler, listener);
    }

    public final void ﻝبـق() {
        // The guard makes repeated calls harmless, because unregisterReceiver throws for a
        // receiver that is not registered.
        if (this.بﺙذن) {
            this.ﻝبـق.unregisterReceiver(this.ﺯﺵتﻝ);
            this.بﺙذن = false;
        }
    }

    public final class ufeddu628u640u642 extends BroadcastReceiver implements Runnable {
        public final ufeafufeb5u62aufedd_2 ﺙلﺩج;
        public final Handler ﻝجﻭق;

        public ufeddu628u640u642(Handler handler, ufeafufeb5u62aufedd_2 listener) {
            this.ﻝجﻭق = handler;
            this.ﺙلﺩج = listener;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action are ignored.
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                // Work moves to the handler's thread, and run rechecks registration because
                // teardown may happen after posting.
                this.ﻝجﻭق.post(this);
            }
        }

        @Override
        public final void run() {
            // Only acts while the receiver is still registered
            if (ufeafufeb5u62aufedd.this.بﺙذن) {
                // The player's listener stops playback with reason 3 (audio becoming noisy).
                ((AudioBecomingNoisyManager.EventListener) this.ﺙلﺩج).onAudioBecomingNoisy();
            }
        }
    }

    public interface ufeafufeb5u62aufedd_2 {
    }
}
