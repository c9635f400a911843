/*
 * Resets the music search player UI when playback ends: play icon, progress bar, pending progress
 * updates and the play dialog.
 */
package com.synerel.activity;

import android.media.MediaPlayer;

import com.misato.vip.databinding.ActivityMusicSearchBinding;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayCallback owner;

    public PlaybackCompletionListener(MusicPlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        MusicSearchActivity$2 callback = this.owner.owner;
        // Both bindings come from the same activity, so icon and progress bar belong to one
        // layout.
        ActivityMusicSearchBinding playBinding = (ActivityMusicSearchBinding)callback.this$0.binding;
        playBinding.play.setImageResource(2131165609);
        MusicSearchActivity activity = callback.this$0;
        ActivityMusicSearchBinding binding = (ActivityMusicSearchBinding)activity.binding;
        binding.progressBar.setProgress(0);
        // Removing the progress runnable stops later updates that would overwrite the reset to 0.
        MusicSearchActivity.getHandler(activity).removeCallbacks(MusicSearchActivity.getProgressRunnable(activity));
        // The play dialog is dismissed only while the activity still holds a media player.
        if (MusicSearchActivity.getMediaPlayer(activity) != null) {
            MusicSearchActivity.getPlayDialog(activity).dismiss();
        }

    }
}
