/*
 * Starts playback when the shared player is prepared. It then sets the sheet's slider range to the
 * duration in milliseconds and its value to 0, and attaches a label formatter and a
 * MusicTwoSliderListener bound to this player. Finally it posts the fragment's runnable to its
 * handler. The slider it configures is the one MusicTwoLoadCallback registered with setSeekBar
 * before preparing.
 */
package com.misato.vip.fragment;

import android.media.MediaPlayer;

public final class MusicTwoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicTwoLoadCallback owner;

    public MusicTwoPreparedListener(MusicTwoLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MusicTwoLoadCallback loadCallback = this.owner;
        mediaPlayer.start();
        MusicTwoFragment$3 two = loadCallback.fragmentHolder;
        MusicTwoFragment.getSeekBarRef(two.fragment).setValueTo((float) mediaPlayer.getDuration());
        MusicTwoFragment fragment = two.fragment;
        MusicTwoFragment.getSeekBarRef(fragment).setValue(0);
        MusicTwoFragment.getSeekBarRef(fragment).setLabelFormatter(new androidx.fragment.app.LabelAndItemClickListeners(loadCallback, 4));
        MusicTwoFragment.getSeekBarRef(fragment).addOnSliderTouchListener(new MusicTwoSliderListener(loadCallback, mediaPlayer));
        MusicTwoFragment.getHandler(fragment).post(MusicTwoFragment.getRunnable(fragment));
    }
}
