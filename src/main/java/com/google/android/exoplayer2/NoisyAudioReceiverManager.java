/*
 * Tracks a BroadcastReceiver for the audio-becoming-noisy broadcast, the application context used
 * to unregister it and a registered flag. The receiver posts itself to a Handler on each matching
 * broadcast, and its run method reads the flag again, so a broadcast posted before unregister but
 * run afterwards is dropped.
 */
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * registered records whether the receiver is registered, and both teardown and delivery check it.
 */
public final class NoisyAudioReceiverManager {
    public final NoisyIntentReceiver receiver;
    public final Context context;
    public boolean registered;

    public NoisyAudioReceiverManager(Context context, Handler handler, NoisyListener listener) {
        // The application context outlives any single activity, so unregistering later does not
        // depend on the context the caller passed.
        this.context = context.getApplicationContext();
        this.receiver = new NoisyIntentReceiver(handler, listener);
    }

    public final void unregister() {
        // Guarded by the flag, so a second call does nothing instead of unregistering a receiver
        // that is no longer registered.
        if (this.registered) {
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }
    }

    public final class NoisyIntentReceiver extends BroadcastReceiver implements Runnable {
        public final NoisyListener listener;
        public final Handler eventHandler;

        public NoisyIntentReceiver(Handler handler, NoisyListener listener) {
            this.eventHandler = handler;
            this.listener = listener;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                // Posting moves the listener call onto the handler's thread instead of running it
                // inside onReceive.
                this.eventHandler.post(this);
            }
        }

        @Override
        public final void run() {
            // Only acts while the receiver is still registered
            if (NoisyAudioReceiverManager.this.registered) {
                // The player's listener stops playback with reason 3 (audio becoming noisy).
                ((AudioBecomingNoisyManager.EventListener) this.listener).onAudioBecomingNoisy();
            }
        }
    }

    /**
     * Declares no methods, so run has to cast the listener to
     * AudioBecomingNoisyManager.EventListener to call it.
     */
    public interface NoisyListener {
    }
}
