/*
 * Runs one of two deferred actions picked by kind. Kind 0 passes an input format and decoder reuse
 * evaluation to an audio dispatcher. Any other kind, with a VideoUrlCallback owner, shows the
 * hidden layout, loads a URL built from value into the video view, starts playback and wires both
 * buttons to listeners that receive value.
 */
package com.google.android.exoplayer2.audio;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.Format;
import com.synerel.activity.MultiClickListener2;
import com.synerel.activity.ShortVideoActivity;
import com.synerel.activity.ShortVideoActivity$1;
import com.synerel.activity.VideoUrlCallback;
import com.core.vip.utils.PayloadEncoder;

public final class ShortVideoUiTasks implements Runnable {
    public final int kind;
   public final Object owner;
   public final Object params;
   public final Object value;

   /**
    * Arguments come as owner, params, value, kind, while the kind field is assigned first.
    */
   public ShortVideoUiTasks(Object owner, Object params, Object value, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.params = params;
      this.value = value;
   }

   @Override
    public final void run() {
      // The local names are crossed: local params holds the value field and argument holds the
      // params field.
      Object params = this.value;
      Object argument = this.params;
      Object owner = this.owner;

       switch (this.kind) {
           case 0:
               AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher)owner;
               dispatcher.getClass();
               // Case 0 casts the params field to a Format and the value field to a
               // DecoderReuseEvaluation.
               dispatcher.inputFormatChanged((Format)argument, (DecoderReuseEvaluation)params);
               break;
           default:
               VideoUrlCallback callback = (VideoUrlCallback) owner;
               callback.getClass();
               // The params field must be a String array whose first element is checked; an empty
               // array throws, and a failed check leaves the screen unchanged.
               if (((String[])argument)[0].contains(VideoUrlCallback.decodeString("69293b373c"))) {
                   ShortVideoActivity$1 shortVideoActivity$1 = callback.owner;
                   // This call is made before the layout is made visible.
                   androidx.core.graphics.LayoutChangeAnimator.animateNextChange(shortVideoActivity$1.activity.binding.getRoot());
                   ShortVideoActivity shortVideoActivity = shortVideoActivity$1.activity;
                   shortVideoActivity.binding.linear.setVisibility(View.VISIBLE);
                   Toast.makeText(shortVideoActivity.context, VideoUrlCallback.decodeString("f77932734e3840582e435923"), Toast.LENGTH_SHORT).show();
                   // The URL is a fixed prefix plus value with one substring removed, passed
                   // through PayloadEncoder.findMatch before being set.
                   shortVideoActivity.binding.videoview.setUrl(PayloadEncoder.findMatch(VideoUrlCallback.decodeString("772a3632") + ((String) params).replace(VideoUrlCallback.decodeString("43"), "")));
                   shortVideoActivity.binding.videoview.start();
                   // Both buttons get a listener holding the same callback and value string.
                   shortVideoActivity.binding.button1.setOnClickListener(new androidx.navigation.ui.ShortVideoCopyClickListener(1, callback, (String) params));
                   shortVideoActivity.binding.button2.setOnClickListener(new MultiClickListener2(1, callback, (String) params));
               }
               break;
       }
   }
}
