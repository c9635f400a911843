/*
 * Closes the given bottom sheet dialog when the media player reports that playback has completed;
 * MusicTwoLoadCallback attaches it so the player sheet goes away at the end of a track.
 */
package com.misato.vip.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog dialog;

    public DismissOnCompletionListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.dialog.dismiss();
    }
}
