package androidx.appcompat.widget;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class MediaForegroundStarter {
    // API 29+: starts the music service in the foreground as media playback.
    public static void startAsMediaPlayback(Service service, Notification notification) {
        service.startForeground(1602965165, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
