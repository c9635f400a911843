/*
 * Control overlay for the video player that shows or hides its bars on the controller's visibility
 * and lock changes and follows play and screen states. It mirrors the playback position on a seek
 * bar, a thin progress bar and a time label. Its child views and show flags are public fields
 * filled in from outside and must be set before the player starts calling in. Seeking is spread
 * over the seek bar callbacks: position updates pause while the thumb is dragged, and the seek
 * happens on release.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.media.vip.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/** Bottom/top bar of the video parse player: its views are bound by the screen that adds it. */
public class VideoControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public boolean showTitleBar, showBottomBar, showLockButton;
    public ImageView backButton, playButton, fullscreenButton, lockButton;
    public LinearLayout controlLayout;
    public SeekBar seekBar;
    public TextView titleText, timeText;
    public ProgressBar progressBar;
    private ControlWrapper wrapper;
    private boolean dragging;

    public VideoControlView(Context context) {
        super(context);
    }

    public int getLayoutId() {
        return R.layout.layout_video_control;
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
        // Only the parts switched on by their show flags change. The thin progress bar takes the
        // opposite state, so it shows exactly when the bars are hidden.
        int v = isVisible ? VISIBLE : GONE;
        if (showBottomBar) controlLayout.setVisibility(v);
        if (showTitleBar) {
            backButton.setVisibility(v);
            titleText.setVisibility(v);
        }
        if (showLockButton) lockButton.setVisibility(v);
        progressBar.setVisibility(isVisible ? GONE : VISIBLE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_ERROR:
                // Ending states hide the whole overlay and reset both bars to the start.
                setVisibility(GONE);
                seekBar.setProgress(0);
                progressBar.setProgress(0);
                break;
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
                setVisibility(VISIBLE);
                playButton.setSelected(playState == VideoView.STATE_PLAYING);
                // Progress updates restart on each switch to playing, which keeps the bars moving.
                if (playState == VideoView.STATE_PLAYING) wrapper.startProgress();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        fullscreenButton.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipped while dragging, so the thumb is not pulled back under the finger, and while the
        // duration is unknown, which avoids dividing by zero.
        if (dragging || duration <= 0) return;
        // Scales the position to the bar's range; e.g. 30000 of 120000 on a max of 1000 gives 250.
        int p = (int) (position * 1.0 / duration * seekBar.getMax());
        seekBar.setProgress(p);
        progressBar.setProgress(p);
        timeText.setText(PlayerUtils.stringForTime(position) + "/" + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bars as a visibility change would, and unlocking shows them.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        if (v == playButton) {
            wrapper.togglePlay();
        } else if (v == backButton) {
            PlayerUtils.scanForActivity(getContext()).onBackPressed();
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // During a drag only the label previews the target time; nothing seeks until release.
        if (fromUser) timeText.setText(PlayerUtils.stringForTime((int) (wrapper.getDuration() * progress / bar.getMax())));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        dragging = true;
        wrapper.stopProgress();
        wrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Converts the bar position back to player time; e.g. 250 of 1000 on a 120000 duration
        // seeks to 30000.
        wrapper.seekTo(wrapper.getDuration() * bar.getProgress() / bar.getMax());
        dragging = false;
        wrapper.startProgress();
        wrapper.startFadeOut();
    }
}
