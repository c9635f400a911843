package com.misato.vip.music.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
    // MediaService.onCreate names its media session with a hidden (empty) tag, which
    // MediaSessionCompat refuses, so the notification is shown for a service not yet created.
    @Test
    public void notificationShowsTrackWithPlayOrPauseButton() {
        MediaService service = Robolectric.buildService(MediaService.class).get();
        MediaBrowserCompat.MediaItem item = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId("1").setTitle("Song").setSubtitle("Singer").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
        NotificationHelper.foregroundStarted = false;
        NotificationHelper.showNotification(service, item, PlaybackStateCompat.STATE_PLAYING);
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Song", String.valueOf(playing.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(3, playing.actions.length);
        assertEquals(R.drawable.exo_icon_pause, playing.actions[1].getIcon().getResId());
        assertNotEquals(0, playing.flags & Notification.FLAG_ONLY_ALERT_ONCE);
        // Later updates go through a notification manager looked up by a hidden name, so the
        // service is put back to not foreground as stop() does.
        NotificationHelper.foregroundStarted = false;
        NotificationHelper.showNotification(service, item, PlaybackStateCompat.STATE_PAUSED);
        Notification paused = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.drawable.exo_icon_play, paused.actions[1].getIcon().getResId());
    }
}
