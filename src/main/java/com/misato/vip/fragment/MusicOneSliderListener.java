package com.misato.vip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;

/**
 * Seeks the player when a drag on the slider ends, with seeking disabled on the fragment during
 * the drag.
 */
public final class MusicOneSliderListener implements BaseOnSliderTouchListener {
    public final MusicOneFragment.THREE holder;
    public final MediaPlayer player;

    public MusicOneSliderListener(MusicOneFragment.THREE holder, MediaPlayer player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Object o) {
        // Stays disabled for the whole drag and is re-enabled only after the seek.
        MusicOneFragment.setSeekEnabled(this.holder.fragment, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Object o) {
        // Slider values are milliseconds because the range was set from the duration. The cast
        // truncates fractions.
        int seekToPosition = (int) ((Slider) o).getValue();
        this.player.seekTo(seekToPosition);
        MusicOneFragment.setSeekEnabled(this.holder.fragment, true);
    }
}
