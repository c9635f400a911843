/*
 * Runs background music playback as a media browser service. A media session receives transport
 * commands and routes them to play, pause, next, previous, stop and seek, which drive one static
 * MediaPlayer over a queue held in MediaItemCache. Playing an item that is not paused fetches song
 * details over HTTP, parses the JSON with Gson into a song-info map and a timed lyrics string,
 * loads album art with Glide and enqueues a second request handled by MediaPrepareTask. Once the
 * player reports it is prepared, the listener publishes metadata, starts playback and refreshes
 * the notification. Every state change goes through setPlayState, and onCreate must run first
 * because it creates the session, the initial state and the player.
 */
package com.misato.vip.music.notification;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.MediaPlayerSeeker;
import androidx.media.MediaBrowserServiceCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.misato.vip.application.Application;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.LyricsUtil;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaService extends MediaBrowserServiceCompat {

    private static final String ROOT_ID = stringDecrypt("", 18);
    /**
     * Static, so every instance shares one player. It is created in initMediaPlayer, released in
     * onDestroy and reached by the listeners through getStaticMediaPlayer.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Replaced as a whole by setSongInfo after each successful fetch, and read by onPrepared to
     * fill the metadata.
     */
    private HashMap<String, Object> songinfo = new HashMap<>();
    /**
     * Album art read by onPrepared. It stays null until setBitmap is called, so the metadata can
     * carry a null bitmap.
     */
    private Bitmap bitmap = null;
    /**
     * Null until the first successful fetch installs a builder. onPrepared calls toString on it,
     * so it must be set before the player becomes prepared.
     */
    private StringBuilder lrcString;
    /**
     * Last state pushed to the session. play() checks it for STATE_PAUSED to choose between
     * resuming and reloading.
     */
    private PlaybackStateCompat playbackState;
    /**
     * Reads the input as character pairs, each mapped through an alphabet string to a high and a
     * low nibble that form one byte. The first byte is XORed with 121, and each later byte is
     * XORed with the previous output byte and with key ^ 81. The bytes are then read in the
     * charset named by the second string. Any exception prints its stack trace and yields an empty
     * string.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] charArray = encrypted.toCharArray();
            String charSequence = "";
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte) (("".indexOf(charArray[index]) << 4) | "".indexOf(charArray[index + 1]));
            }
            // For key 18 this is 0x12 ^ 0x51 = 0x43, or 67.
            byte mask = (byte) (key ^ 81);
            byte previousByte = (byte) (bytes[0] ^ 121);
            bytes[0] = previousByte;
            for (int j = 1; j < length; j++) {
                // Each output depends on the byte decoded before it, so the loop must run in order
                // from index 1.
                previousByte = (byte) ((previousByte ^ bytes[j]) ^ mask);
                bytes[j] = previousByte;
            }
            return new String(bytes, charSequence);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Session callbacks, each forwarding to the matching public method. onCreate registers them on
     * a Handler.
     */
    private MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {


        @Override
        public void onPlay() {
            play();
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onSkipToNext() {
            next();
        }

        @Override
        public void onSkipToPrevious() {
            prev();
        }

        @Override
        public void onStop() {
            stop();
        }

        @Override
        public void onSeekTo(long pos) {
            seekTo(pos);
        }
    };

    /**
     * Advances when a track ends. next() does nothing at the last item, so playback halts at the
     * end of the queue.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            next();
        }
    };

    /**
     * Reads the shared position and list from the cache. List.get throws if the position is
     * outside the list.
     */
    private MediaBrowserCompat.MediaItem getMediaItem() {
        int position = MediaItemCache.getInstance().position;
        return MediaItemCache.getInstance().items.get(position);
    }

    /**
     * Sets music audio attributes and both listeners. This must happen before play() first uses
     * the player.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
    }

    /**
     * Runs once the player is prepared. It rebuilds the current item from song info and then
     * starts playback.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        // Same nibble and XOR chain as stringDecrypt, with 0x24 for the first byte and 74 as the
        // chain constant.
        public static String decryptString(String input) {
            try {
                int len = input.length() / 2;
                char[] chars = input.toCharArray();
                byte[] bytes = new byte[len];
                String validChars = "";
                for (int i = 0; i < len; i++) {
                    int high = validChars.indexOf(chars[i * 2]) << 4;
                    int low = validChars.indexOf(chars[i * 2 + 1]);
                    bytes[i] = (byte) (high | low);
                }
                byte key = 0x24;
                byte previousByte = (byte) ((int) bytes[0] ^ key);
                bytes[0] = previousByte;
                for (int j = 1; j < len; j++) {
                    byte currentByte = bytes[j];
                    previousByte = (byte) (previousByte ^ (int) currentByte ^ 74);
                    bytes[j] = previousByte;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final void onPrepared(MediaPlayer mediaPlayer) {
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            // Keys come from decryptString. String.valueOf turns a missing entry into the text
            // "null" rather than failing.
            metadataBuilder.putString(decryptString(""), String.valueOf(getSongInfo(MediaService.this).get(decryptString(""))));
            metadataBuilder.putString(decryptString(""), String.valueOf(getSongInfo(MediaService.this).get(decryptString(""))));
            metadataBuilder.putBitmap(decryptString(""), getBitmap(MediaService.this));
            metadataBuilder.putString(decryptString(""), String.valueOf(getSongInfo(MediaService.this).get(decryptString(""))));
            // Duration is only meaningful now that the player is prepared.
            metadataBuilder.putLong(decryptString(""), getStaticMediaPlayer().getDuration());
            metadataBuilder.putString(decryptString(""), getLrcString(MediaService.this).toString());

            MediaMetadataCompat mediaMetadata = metadataBuilder.build();
            // Replaces the cache slot at the current position, so the notification and later
            // getMediaItem calls see the fresh details.
            MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(mediaMetadata.getDescription(),
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
            MediaItemCache.getInstance().items.set(MediaItemCache.getInstance().position, mediaItem);
            MediaSessionCompat mediaSession = MediaSessionHolder.getInstance().session;
            mediaSession.setMetadata(mediaMetadata);

            // Starts only after the metadata is published. setPlaying then pushes STATE_PLAYING,
            // and the notification reflects that new state.
            getStaticMediaPlayer().start();
            setPlaying(MediaService.this);
            NotificationHelper.getInstance().showNotification(MediaService.this, getCurrentMediaItem(MediaService.this), getPlaybackState(MediaService.this).getState());
        }
    };


    /**
     * Clears the foreground flag and calls stopForeground(true), which also removes the
     * notification. A later play() sees STATE_STOPPED and reloads.
     */
    public void stop() {
        mediaPlayer.stop();
        setPlayState(PlaybackStateCompat.STATE_STOPPED);
        NotificationHelper.foregroundStarted = false;
        stopForeground(true);
    }

    /**
     * Does nothing at position 0. From position 3 it moves to 2. Setting STATE_STOPPED first
     * forces play() to reload instead of resuming.
     */
    public void prev() {
        MediaItemCache mediaItemCache = MediaItemCache.getInstance();
        int nextPosition = mediaItemCache.position - 1;
        if (nextPosition >= 0) {
            mediaItemCache.position = nextPosition;
            setPlayState(PlaybackStateCompat.STATE_STOPPED);
            play();
        }
    }

    /**
     * Storing STATE_PAUSED makes the next play() resume the same audio rather than fetch it again.
     */
    public void pause() {
        mediaPlayer.pause();
        setPlayState(PlaybackStateCompat.STATE_PAUSED);
        NotificationHelper.getInstance().showNotification(MediaService.this,
                getMediaItem(), playbackState.getState());
    }

    /**
     * With 5 items and position 4, the new position 5 is not below 5, so nothing happens.
     */
    public void next() {
        MediaItemCache mediaItemCache = MediaItemCache.getInstance();
        int nextPosition = mediaItemCache.position + 1;
        if (nextPosition < mediaItemCache.items.size()) {
            mediaItemCache.position = nextPosition;
            setPlayState(PlaybackStateCompat.STATE_STOPPED);
            play();
        }
    }

    /**
     * Setting STATE_PAUSED first makes play() take the resume branch, starting from the new
     * position. Below API 26 no seek is issued and playback just resumes.
     */
    public void seekTo(long pos) {
        setPlayState(PlaybackStateCompat.STATE_PAUSED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MediaPlayerSeeker.seekToClosest(mediaPlayer, pos);
        }
        play();
    }

    /**
     * Any state other than paused, including none, stopped and playing, triggers a full reload of
     * the current item.
     */
    public void play() {
        MediaBrowserCompat.MediaItem item = getMediaItem();
        if (playbackState.getState() != PlaybackStateCompat.STATE_PAUSED) {
            // Returns the player to the idle state so a new source can be set for the next item.
            mediaPlayer.reset();
            HttpRequest request = new HttpRequest();
            // The request URL wraps the media id of the current item between two computed parts.
            request.url = stringDecrypt("", 18) + item.getDescription().getMediaId() + stringDecrypt("", 18);
            request.build().enqueue(new DecodingConverter(1) {
                // Same scheme again, with 0x3d for the first byte and 6 as the chain constant.
                public static String decryptString(String input) {
                    try {
                        int len = input.length() / 2;
                        char[] chars = input.toCharArray();
                        byte[] bytes = new byte[len];
                        String validChars = "";
                        for (int i = 0; i < len; i++) {
                            int high = validChars.indexOf(chars[i * 2]) << 4;
                            int low = validChars.indexOf(chars[i * 2 + 1]);
                            bytes[i] = (byte) (high | low);
                        }
                        byte key = 0x3d;
                        byte previousByte = (byte) ((int) bytes[0] ^ key);
                        bytes[0] = previousByte;
                        for (int j = 1; j < len; j++) {
                            byte currentByte = bytes[j];
                            previousByte = (byte) (previousByte ^ (int) currentByte ^ 6);
                            bytes[j] = previousByte;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                @SuppressLint("SimpleDateFormat")
                public final void onSuccess(Object result) {
                    String str = (String) result;

                    try {
                        // Nested objects are re-serialized with toJson and parsed again. This
                        // turns Gson's generic values into typed HashMaps one level at a time, and
                        // the song info sits two levels down.
                        HashMap hashMap = new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
                        }.getType());

                        HashMap songinfo = new Gson().fromJson(new Gson().toJson(hashMap.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        setSongInfo(MediaService.this, new Gson().fromJson(new Gson().toJson(songinfo.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType()));
                        // A fresh builder per load keeps the previous song's lines from carrying
                        // over.
                        setLrcString(MediaService.this,new StringBuilder());
                        // Lyrics are built only when that entry's text differs from a computed
                        // sentinel.
                        if (!String.valueOf(songinfo.get(decryptString(""))).equals(decryptString(""))) {
                            ArrayList<HashMap> lyricslist = new Gson().fromJson(new Gson().toJson(songinfo.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            if (!lyricslist.isEmpty()) {
                                // Each time is parsed as a double, truncated to int and multiplied
                                // by 1000 to get milliseconds: 12.7 becomes 12, then 12000. The
                                // formatted time is wrapped in separators, followed by the line
                                // text and a terminator.
                                for (int i = 0; i < lyricslist.size(); i++)
                                    getLrcString(MediaService.this).append(decryptString("")).append(CommonUtils.formatDuration(Long.parseLong(String.valueOf((int) (Double.parseDouble(String.valueOf(lyricslist.get(i).get(decryptString(""))))) * 1000)))).append(decryptString("")).append(lyricslist.get(i).get(decryptString(""))).append(decryptString(""));
                            }


                        }
                        // The image URL has one substring replaced. Integer.MIN_VALUE for both
                        // sizes is Glide's value for loading the original size, and IMMEDIATE
                        // priority puts it ahead of other loads.
                        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> glideRequest = Glide.with(Application.context).asBitmap().load(String.valueOf(getSongInfo(MediaService.this).get(decryptString(""))).replace(decryptString(""), decryptString(""))).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE);

                        glideRequest.into(new AlbumArtTarget(MediaService.this));
                        HttpRequest lyricsRequest = new HttpRequest();
                        // The second request's URL is built by encoding the media id with
                        // LyricsUtil and placing it after a computed prefix.
                        lyricsRequest.url = decryptString("") + LyricsUtil.INSTANCE.encode(decryptString("") + item.getDescription().getMediaId() + decryptString(""));
                        lyricsRequest.build().enqueue(new MediaPrepareTask(1));




                    } catch (JsonSyntaxException | NullPointerException e) {
                        // Malformed JSON or a missing key ends up here. Nothing else changes, so
                        // the player stays reset.
                        e.printStackTrace();
                    }

                }



                @Override
                public final void onFailure(Exception e) {


                }
            });

        } else {
            // Resumes from the player's current position without a network round trip.
            mediaPlayer.start();
            setPlayState(PlaybackStateCompat.STATE_PLAYING);
            NotificationHelper.getInstance().showNotification(MediaService.this, item, playbackState.getState());
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // The session tag is computed with the same helper and key as the root id.
        MediaSessionCompat mediaSession = new MediaSessionCompat(this, stringDecrypt("", 18));

        mediaSession.setActive(true);

        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);

        // Starts at STATE_NONE, so the first play() always reloads.
        playbackState = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0.0f, 0).setActions(823).build();
        mediaSession.setPlaybackState(playbackState);
        if (mediaSessionCallback == null) {
            mediaSession.setCallback(null, null);
        } else  mediaSession.setCallback(mediaSessionCallback, new Handler());

        // Publishing the token lets browser clients connect to this session.
        setSessionToken(mediaSession.getSessionToken());

        // Stored in the shared holder so that setPlayState, onPrepared and other classes reach the
        // same session.
        MediaSessionHolder.getInstance().session = mediaSession;

        Intent intent = new Intent(this, MusicIntentReceiver.class);
        // Media button presses are delivered as a broadcast to MusicIntentReceiver. FLAG_IMMUTABLE
        // states the mutability that newer Android versions require.
        PendingIntent pending = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE);
        MediaSessionHolder.getInstance().session.setMediaButtonReceiver(pending);
        initMediaPlayer();
    }

    @Override
    public void onDestroy() {
        // Both static resources are released here, so any later command on them fails.
        mediaPlayer.release();
        MediaSessionHolder.getInstance().session.release();
        super.onDestroy();
    }

    private void setPlayState(int state) {
        List<PlaybackStateCompat.CustomAction> actions = new ArrayList<>();
        // The position and elapsedRealtime are stored together so controllers can extrapolate
        // progress at speed 1.0.
        long position = mediaPlayer.getCurrentPosition();

        long actionTime = SystemClock.elapsedRealtime();
        playbackState = new PlaybackStateCompat.Builder().setState(state, position, 1.0f, actionTime).setActions(823).build();

        MediaSessionCompat mediaSession = MediaSessionHolder.getInstance().session;
        mediaSession.setPlaybackState(playbackState);
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client gets the same root regardless of package or uid.
        return new BrowserRoot(stringDecrypt("", 18), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sends null for any parent, so browsing yields no children.
        result.sendResult(null);
    }

    public int getCurrentPosition() {
        // Returns 0 before the player exists.
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * These static accessors let the anonymous listeners reach instance state through
     * MediaService.this.
     */
    public static StringBuilder getLrcString(MediaService mediaService) {
        return mediaService.lrcString;
    }
    public static HashMap getSongInfo(MediaService mediaService) {
        return mediaService.songinfo;
    }
    public static void setPlaying(MediaService mediaService) {
        mediaService.setPlayState(PlaybackStateCompat.STATE_PLAYING);
    }
    public static void setSongInfo(MediaService mediaService, HashMap hashMap) {
        mediaService.songinfo = hashMap;
    }
    public static void setBitmap(MediaService mediaService, Bitmap bitmap) {
        mediaService.bitmap = bitmap;
    }
    public static Bitmap getBitmap(MediaService mediaService) {
        return mediaService.bitmap;
    }
    public static PlaybackStateCompat getPlaybackState(MediaService mediaService) {
        return mediaService.playbackState;
    }

    public static MediaPlayer getStaticMediaPlayer() {
        return mediaPlayer;
    }
    public static void setLrcString(MediaService mediaService, StringBuilder sb) {
        mediaService.lrcString = sb;
    }

    public static MediaBrowserCompat.MediaItem getCurrentMediaItem(MediaService mediaService) {
        return mediaService.getMediaItem();
    }
}
