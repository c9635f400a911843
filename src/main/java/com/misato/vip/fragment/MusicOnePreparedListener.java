/*
 * Starts playback as soon as the player is prepared, then configures the fragment's slider. Its
 * range is set to the track duration in milliseconds and its value to 0, a label formatter and a
 * touch listener bound to this player are attached, and the fragment's runnable is posted to its
 * handler.
 */
package com.misato.vip.fragment;

import android.media.MediaPlayer;

public final class MusicOnePreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicOneFragment$3 holder;

    public MusicOnePreparedListener(MusicOneFragment$3 holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MusicOneFragment$3 three = this.holder;
        mediaPlayer.start();
        MusicOneFragment fragment = three.this$0;
        MusicOneFragment.getSeekBarRef(fragment).setValueTo(mediaPlayer.getDuration());
        MusicOneFragment.getSeekBarRef(fragment).setValue(0);
        MusicOneFragment.getSeekBarRef(fragment).setLabelFormatter(new com.google.android.exoplayer2.EventLabelItemCallbacks(three, 3));
        MusicOneFragment.getSeekBarRef(fragment).addOnSliderTouchListener(new MusicOneSliderListener(three, mediaPlayer));
        MusicOneFragment.getHandler(fragment).post(MusicOneFragment.getRunnable(fragment));
    }
}
