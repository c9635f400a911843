/*
 * Click handler for music screens, where type picks the behavior and owner and target are cast to
 * match it. Type 0 defers to MusicNetEaseActivity, type 1 toggles a MediaPlayer for
 * MusicSearchActivity, and any other type sends a media item's ID through CommonUtils.sendRequest
 * from MusicActivity.
 */
package com.synerel.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.misato.vip.music.activity.MusicActivity;
import com.misato.vip.music.activity.MusicActivity$2;
import com.core.vip.utils.CommonUtils;

public final class MusicClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object target;

    public MusicClickListener(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (this.type) {
            case 0:
                MusicNetEaseActivity.handlePlayClick((MusicNetEaseActivity) obj2, (MediaPlayer) obj, view);
                return;
            case 1:
                MusicPlayCallback musicPlayCallback = (MusicPlayCallback) obj2;
                MediaPlayer mediaPlayer = (MediaPlayer) obj;
                // Pausing removes the progress runnable from the activity's handler and starting
                // posts it again, so progress updates run only while playing; the play button
                // image switches between two drawables to match.
                boolean playing = mediaPlayer.isPlaying();
                MusicSearchActivity$2 searchCallback = musicPlayCallback.owner;
                if (playing) {
                    mediaPlayer.pause();
                    Handler handler = MusicSearchActivity.getHandler(searchCallback.this$0);
                    MusicSearchActivity activity = searchCallback.this$0;
                    // removeCallbacks only drops pending runs of the same runnable instance, which
                    // is why both branches fetch it through getProgressRunnable.
                    handler.removeCallbacks(MusicSearchActivity.getProgressRunnable(activity));
                    activity.binding.play.setImageResource(2131165609);
                    return;
                }
                mediaPlayer.start();
                Handler handler = MusicSearchActivity.getHandler(searchCallback.this$0);
                MusicSearchActivity activity = searchCallback.this$0;
                handler.post(MusicSearchActivity.getProgressRunnable(activity));
                activity.binding.play.setImageResource(2131165607);
                return;
            default:
                // Owner must be a MusicActivity$2 and target a MediaMetadataCompat, whose
                // description's media ID is sent.
                MusicActivity musicActivity = ((MusicActivity$2) obj2).musicActivity;
                CommonUtils.sendRequest(musicActivity.context, ((MediaMetadataCompat) obj).getDescription().getMediaId(), musicActivity.binding.sheetLayout, musicActivity);
                return;
        }
    }
}
