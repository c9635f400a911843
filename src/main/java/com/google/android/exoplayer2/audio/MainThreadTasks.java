/*
 * Runs one of three deferred actions picked by type: reporting enabled decoder counters through an
 * audio dispatcher, reporting a new video size through a video dispatcher, or passing a Context
 * and a string to a toast helper. owner and value must match the casts of the chosen case, or run
 * throws ClassCastException.
 */
package com.google.android.exoplayer2.audio;

import android.content.Context;

import com.media.vip.ConsumerItemFunc;

public final class MainThreadTasks implements Runnable {
   public final int type;
   public final Object owner;
   public final Object value;

   public MainThreadTasks(int type, Object owner, Object value) {
      this.type = type;
      this.owner = owner;
      this.value = value;
   }

    @Override
    public final void run() {
        Object value = this.value;
        Object owner = this.owner;
        switch (this.type) {
            case 0: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) owner;
                // getClass is used only to fail fast with a NullPointerException on a null
                // dispatcher.
                dispatcher.getClass();
                // Reading SDK_INT has no effect on what is dispatched.
                int ignored = com.google.android.exoplayer2.util.Util.SDK_INT;
                dispatcher.enabled((com.google.android.exoplayer2.decoder.DecoderCounters) value);
                break;
            }
            case 1: {
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher videoDispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) owner;
                videoDispatcher.getClass();
                int ignored = com.google.android.exoplayer2.util.Util.SDK_INT;
                videoDispatcher.videoSizeChanged((com.google.android.exoplayer2.video.VideoSize) value);
                break;
            }
            // Any type other than 0 or 1 lands here, so owner must be a Context and value a
            // String.
            default:
                ConsumerItemFunc.showDecodedToast((Context) owner, (String) value);
        }
    }
}
