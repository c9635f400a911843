package androidx.core.app;

import android.media.MediaPlayer;

public final class MediaPlayerSeeker {
    // API 26+: seeks to the exact position rather than the nearest sync frame.
    public static void seekToClosest(MediaPlayer player, long position) {
        player.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
