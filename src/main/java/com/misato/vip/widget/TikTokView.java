/*
 * Control layer for the video player that inflates a layout holding a cover image. It shows the
 * cover while the player is idle and hides it once playback starts. A tap anywhere toggles play
 * and pause through the wrapper handed over in attach; before attach, taps do nothing. The other
 * player callbacks are left empty.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.media.vip.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/** One page of the vertical video list: cover and title, a tap pauses or resumes. */
public class TikTokView extends FrameLayout implements IControlComponent {
    private final View thumb;
    private ControlWrapper wrapper;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_view, this, true);
        thumb = findViewById(R.id.thumb);
        setOnClickListener(v -> {
            if (wrapper != null) wrapper.togglePlay();
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        wrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Other states leave the cover as it was, so it stays up while preparing and stays hidden
        // after a pause.
        if (playState == VideoView.STATE_IDLE) thumb.setVisibility(VISIBLE);
        else if (playState == VideoView.STATE_PLAYING) thumb.setVisibility(GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
