/*
 * Runs one of three deferred actions picked by kind, casting target and payload to the types that
 * action needs: delivering a player message to its handler, preacquiring a DRM session for a
 * format, or showing a Snackbar about a file path. All three values are fixed at construction and
 * nothing happens until run, so an instance can be handed to any thread or executor as a plain
 * Runnable. If target or payload does not match the kind's casts, run throws ClassCastException.
 */
package com.google.android.exoplayer2;


import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.util.Log;
import com.google.android.material.snackbar.Snackbar;
import com.synerel.activity.PictureHideActivity;
import com.synerel.activity.PictureHideActivity$1;
import com.synerel.activity.PictureHideClickListener;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.StringUtils;

public final class PostedTasks implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public PostedTasks(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
    }

    @Override
    public final void run() {
      // The first field selects which deferred action runs.
      switch (kind) {
        case 0:
          {
            PlayerMessage message = (PlayerMessage) payload;
            ((ExoPlayerImplInternal) target).getClass();
            try {
              synchronized (message) {
              }
              // A canceled message returns before the handler runs and is never marked processed.
              if (message.isCanceled()) {
                return;
              }
              try {
                message.getTarget().handleMessage(message.getType(), message.getPayload());
              } finally {
                // The finally block marks the message processed whether handleMessage returns or
                // throws.
                message.markAsProcessed(true);
              }
              return;
            } catch (ExoPlaybackException e) {
              // run cannot throw checked exceptions, so a handler's ExoPlaybackException is logged
              // and rethrown wrapped in a RuntimeException.
              Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
              throw new RuntimeException(e);
            }
          }
        case 1:
          {
            // Kind 1: the library's preacquired-session reference and its fields are private; its
            // public preacquire call does the same acquisition for the track.
            DefaultDrmSessionManager defaultDrmSessionManager = (DefaultDrmSessionManager) target;
            // The returned value is discarded, so this call only starts the acquisition for the
            // format.
            defaultDrmSessionManager.preacquireSession(null, (Format) payload);
            return;
          }
        default:
          {
            // Any kind other than 0 or 1 lands here, and target must then be a
            // PictureHideActivity$1 whose this$0 field supplies the activity.
            PictureHideActivity activity = ((PictureHideActivity$1) target).this$0;
            CoordinatorLayout root = activity.binding.getRoot();
            String text = PictureHideActivity$1.decodeString("b41f663c0c713a2a5c312b51e174");
            String prefix = StorageUtils.getBaseDir();
            // The payload has the prefix removed and is appended to the text. In Snackbar,
            Snackbar snackbar = Snackbar.make(root, text + StringUtils.replace((String) payload, prefix, ""), Snackbar.LENGTH_LONG);
            // Anchoring to the floating action button places the Snackbar above that button.
            snackbar.setAnchorView(activity.binding.fab);
            // The action label and listener are fixed here; the listener receives no state from
            // this task.
            snackbar.setAction(PictureHideActivity$1.decodeString("b7024b0f0f70"), new PictureHideClickListener());
            snackbar.show();
            return;
          }
      }
    }
  }
