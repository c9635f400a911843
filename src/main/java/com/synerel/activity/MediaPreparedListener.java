/*
 * Handles a MediaPlayer becoming ready, with the kind selecting which screen reacts. Kind 0 defers
 * to MusicNetEaseActivity.startPlayback. Any other kind expects a MusicPlayCallback and drives the
 * search screen's player bar directly. In that branch it clears the loading dialog, reveals the
 * download card, switches the icon to stop and starts playback. It then sizes the progress bar to
 * the track, slides the bar into view, posts the progress updater and rebinds the play card to
 * this player.
 */
package com.synerel.activity;

import android.view.View;
import android.media.MediaPlayer;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.media.vip.R;
import com.core.vip.utils.CommonUtils;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public MediaPreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                MusicNetEaseActivity.startPlayback((MusicNetEaseActivity) this.target, mediaPlayer);
                break;
            default:
                MusicPlayCallback musicPlayCallback = (MusicPlayCallback) this.target;
                CommonUtils.dismissLoadingDialog();
                MusicSearchActivity$2 decodingConverter = musicPlayCallback.owner;
                // Starts a delayed transition on the bottom container so the visibility change
                // that follows is animated rather than instant.
                TransitionManager.beginDelayedTransition(decodingConverter.this$0.binding.bottom, new AutoTransition());
                MusicSearchActivity musicSearchActivity = decodingConverter.this$0;
                musicSearchActivity.binding.downCard.setVisibility(View.VISIBLE);
                musicSearchActivity.binding.play.setImageResource(R.drawable.stop);
                mediaPlayer.start();
                // getDuration is meaningful only once the player is prepared, which is why the
                // maximum is set here. The bar then runs from 0 to the track length in
                // milliseconds.
                musicSearchActivity.binding.progressBar.setMax(mediaPlayer.getDuration());
                musicSearchActivity.binding.progressBar.setProgress(0);
                // Bring the player bar back into view
                ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) musicSearchActivity.binding.bottom.getLayoutParams()).getBehavior()).slideUp(musicSearchActivity.binding.bottom, true);
                // Posts the screen's progress runnable once to its handler; any repeating is left
                // to that runnable.
                MusicSearchActivity.getHandler(musicSearchActivity).post(MusicSearchActivity.getProgressRunnable(musicSearchActivity));
                // Replaces the play card's handler, so that MusicClickListener kind 1 acts on this
                // freshly prepared player rather than an earlier one.
                musicSearchActivity.binding.playCard.setOnClickListener(new MusicClickListener(1, musicPlayCallback, mediaPlayer));
                break;
        }
    }
}
