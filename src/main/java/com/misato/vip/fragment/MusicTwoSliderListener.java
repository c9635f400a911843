/*
 * Seeks the shared player when the user releases the sheet's slider; the fragment flag set through
 * setIs is off during the drag and back on afterwards.
 */
package com.misato.vip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class MusicTwoSliderListener implements Slider.OnSliderTouchListener {
    public final MusicTwoLoadCallback owner;
    public final MediaPlayer player;

    public MusicTwoSliderListener(MusicTwoLoadCallback owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        MusicTwoFragment.setIs(this.owner.fragmentHolder.fragment, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The float value is truncated to whole milliseconds, so 12345.9 seeks to 12345.
        int seekToPosition = (int) slider.getValue();
        this.player.seekTo(seekToPosition);
        MusicTwoFragment.setIs(this.owner.fragmentHolder.fragment, true);
    }
}
