package androidx.core.app;

import android.media.MediaPlayer;

public final class u648u643ufe9dufead_2 {
    // API 26+: seeks to the exact position rather than the nearest sync frame.
    public static void ثيغه(MediaPlayer player, long position) {
        player.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
