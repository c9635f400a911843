/*
 * Dispatches on type. Type 0 loads a thumbnail through VideoSniffAdapter. Any other type stores a
 * string on an RtspTaskHolder inner object, may register a channel listener with the holder's
 * RtspClient, and then calls a method on the holder. The three untyped fields are cast differently
 * in each branch, so the caller must pair each type with matching objects or the casts throw
 * ClassCastException.
 */
package com.media.vip.adapter;

import com.google.android.exoplayer2.source.rtsp.RtspClient;
import com.google.android.exoplayer2.source.rtsp.u641u645u636ufe9d_2;
import com.google.android.exoplayer2.source.rtsp.RtspTaskHolder;
import com.google.android.exoplayer2.source.rtsp.ufeafufeb5u62aufedd;
import com.google.android.exoplayer2.source.rtsp.ufeddu628u640u642;
import com.synerel.activity.MultiRoleCallback;
import com.misato.vip.databinding.ItemVideoSniffBinding;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoSniffRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Serializable data;
    public final Object binding;

    /**
     * The parameter list takes data before target, the reverse of the field order, so callers must
     * pass them in that order.
     */
    public VideoSniffRunnable(int type, Serializable data, Object target, Object binding) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                VideoSniffAdapter.loadThumbnail((VideoSniffAdapter)this.target, (HashMap)this.data, (ItemVideoSniffBinding)this.binding);
                break;
            default:
                MultiRoleCallback callback = ((ufeafufeb5u62aufedd)this.target).بﺙذن;
                String value = (String)this.data;
                RtspTaskHolder.u628ufe99u630u646_2 owner = (RtspTaskHolder.u628ufe99u630u646_2)callback.delegate;
                owner.بﺙذن = value;
                ufeddu628u640u642 channel = (ufeddu628u640u642)this.binding;
                u641u645u636ufe9d_2.ufeddu628u640u642 listener = channel.غﻝزث();
                RtspTaskHolder outer = owner.this$0;
                // A listener is stored only when it is non-null, keyed by the channel's id boxed
                // to Integer, and only then is the holder's flag set to true. The holder method
                // below runs either way.
                if (listener != null) {
                    RtspClient client = outer.ﻭﻍﺫﻉ;
                    int id = channel.ﺵﺱﻭع();
                    u641u645u636ufe9d_2 messageChannel = client.ﺯكعض;
                    Integer key = id;
                    messageChannel.فمضﺝ.put(key, listener);
                    outer.طكزﺹ = true;
                }

                outer.ﺯظﺕح();
        }

    }
}
