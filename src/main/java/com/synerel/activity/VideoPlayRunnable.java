/*
 * Switches playback to a given list position. It records the URL in that row's map, attaches the
 * row's control view to the shared controller, points the shared video view at the URL, moves that
 * view into the row's player container, starts it, and stores the position as current. The view
 * must leave its old parent before it is added to the new one, because Android rejects adding a
 * child that still has a parent.
 */
package com.synerel.activity;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;


import com.media.vip.adapter.BeautyVideoAdapter;

import java.util.HashMap;

public final class VideoPlayRunnable implements Runnable {
  public final int position;
  public final BeautyVideoActivity$4 owner;
  public final String url;
  public final BeautyVideoAdapter.VideoHolder holder;

  public VideoPlayRunnable(BeautyVideoActivity$4 owner, int position, String url,
      BeautyVideoAdapter.VideoHolder holder) {
    this.owner = owner;
    this.position = position;
    this.url = url;
    this.holder = holder;
  }

  @Override
  public final void run() {
    BeautyVideoActivity activity = this.owner.activity;
    ((HashMap) BeautyVideoActivity.getListmap(activity).get(this.position))
        .put(BeautyVideoActivity$4.stringDecrypt("2b7f66"), this.url);
    BeautyVideoActivity.getController(activity)
        .addControlComponent(this.holder.mTikTokView, true);
    this.holder.title.setText("");
    BeautyVideoActivity.getVideoView(activity).setUrl(this.url);
    View videoView = BeautyVideoActivity.getVideoView(activity);
    // detach the player from its previous container before reattaching it
    if (videoView != null) {
      ViewParent parent = videoView.getParent();
      if (parent instanceof FrameLayout) {
        ((FrameLayout) parent).removeView(videoView);
      }
    }
    // Index 0 places the video view beneath the container's existing children, so overlays already
    // in the row stay on top.
    this.holder.mPlayerContainer.addView(BeautyVideoActivity.getVideoView(activity), 0);
    BeautyVideoActivity.getVideoView(activity).start();
    BeautyVideoActivity.setCurPos(activity, this.position);
  }
}
