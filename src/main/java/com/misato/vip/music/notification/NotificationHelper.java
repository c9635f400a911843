package com.misato.vip.music.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media.session.MediaButtonReceiver;

import com.media.vip.R;
import com.misato.vip.application.Application;

public final class NotificationHelper {

    public static NotificationHelper instance;
    private static final int NOTIFICATION_ID = 1602965165;
    public static boolean foregroundStarted;

    static {
        decodeText("");
        decodeText("");
        foregroundStarted = false;
    }

    public static NotificationHelper getInstance(){
        synchronized (ControllerHolder.class){
            if(instance == null) instance = new NotificationHelper();
        }
        return instance;
    }

    public static String decodeText(String orig) {
        try {

            int len = orig.length() / 2;
            char[] hexChar = orig.toCharArray();
            byte[] res = new byte[len];
            for (int i = 0; i < len; i++) {
                res[i] = (byte) (("".indexOf(hexChar[i * 2]) << 4) | "".indexOf(hexChar[i * 2 + 1]));
            }
            byte[] seed = {64};
            res[0] = (byte) (res[0] ^ 0x37);
            for (int i = 1; i < len; i++) {
                byte upOne = res[i - 1];
                upOne = (byte) (upOne ^ seed[0]);
                res[i] = (byte) (res[i] ^ upOne);
            }
            return new String(res, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void showNotification(Service service, MediaBrowserCompat.MediaItem item, int state){
        MediaDescriptionCompat description = item.getDescription();
        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(Application.instance, decodeText(""))
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setLargeIcon(description.getIconBitmap())
                        .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(
                                Application.instance,
                                PlaybackStateCompat.ACTION_STOP
                        ))
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setOnlyAlertOnce(true)
                        .setCategory(decodeText(""))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction(new NotificationCompat.Action.Builder(
                        R.drawable.exo_icon_stop,
                        decodeText(""),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                                Application.instance,
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        )
                ).build());

        // Add a pause or play button depending on the state
        if(state == PlaybackStateCompat.STATE_PLAYING) builder.addAction(new NotificationCompat.Action.Builder(
                R.drawable.exo_icon_pause,
                decodeText(""),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                        Application.instance,
                        PlaybackStateCompat.ACTION_PAUSE
                )
        ).build());
        else builder.addAction(
                new NotificationCompat.Action.Builder(
                        R.drawable.exo_icon_play,
                        decodeText(""),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                                Application.instance,
                                PlaybackStateCompat.ACTION_PLAY
                        )
                ).build()
        );

        builder
                .addAction(new NotificationCompat.Action.Builder(
                        R.drawable.exo_icon_skip,
                        decodeText(""),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                                Application.instance,
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        )
                ).build())
        // Take advantage of MediaStyle features
        .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0,1,2)
        .setShowCancelButton(true));
        if(description.getIconBitmap() != null) builder.setSmallIcon(IconCompat.createWithBitmap(description.getIconBitmap()));
        else builder.setSmallIcon(R.drawable.ic_lollipop);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_NO_CLEAR;

        if(foregroundStarted){
            NotificationManager nm = ((NotificationManager) service.getSystemService(decodeText("")));
            nm.notify(NOTIFICATION_ID, notification);
        }else{

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                androidx.appcompat.widget.MediaForegroundStarter.startAsMediaPlayback(service, notification);
            } else {
                service.startForeground(NOTIFICATION_ID, notification);
            }

            foregroundStarted = true;
        }
    }
}
