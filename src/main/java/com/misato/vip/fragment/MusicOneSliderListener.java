/*
 * Lets the user seek with the slider: during a touch the fragment's seek flag is turned off, and
 * on release the player seeks to the slider value and the flag is turned on again.
 */
package com.misato.vip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class MusicOneSliderListener implements Slider.OnSliderTouchListener {
    public final MusicOneFragment$3 holder;
    public final MediaPlayer player;

    public MusicOneSliderListener(MusicOneFragment$3 holder, MediaPlayer player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        MusicOneFragment.setSeekEnabled(this.holder.this$0, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The slider range is the duration in milliseconds, so the float value is truncated to a
        // whole millisecond; for example, 12345.9 becomes 12345.
        int seekToPosition = (int) slider.getValue();
        this.player.seekTo(seekToPosition);
        MusicOneFragment.setSeekEnabled(this.holder.this$0, true);
    }
}
