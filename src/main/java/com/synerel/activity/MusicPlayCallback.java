/*
 * Turns a fetched response String into audio playback. It resets the owner activity's shared
 * MediaPlayer and sets as the data source the substring between two decoded markers. It then
 * starts asynchronous preparation and attaches prepared and completion listeners. Failures are
 * ignored, and an IOException from setDataSource is only printed.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.io.IOException;

public final class MusicPlayCallback extends DecodingConverter {
    public final MusicSearchActivity$2 owner;

    public MusicPlayCallback(MusicSearchActivity$2 owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Uses the same hex-to-byte and chained-XOR scheme as ExpressParseCallback.hexXorDecode, but
     * with different keys. Any exception, including the one from an empty input, returns an empty
     * string.
     */
    public static String hexXorDecode(String str) {
        try {
            int num = str.length() / 2;
            char[] nums = str.toCharArray();
            byte[] arr = new byte[num];
            for (int i = 0; i < num; i++) {
                arr[i] = (byte) (("0123456789abcdef".indexOf(nums[i * 2]) << 4) | "0123456789abcdef".indexOf(nums[(i * 2) + 1]));
            }
            byte last = (byte) (arr[0] ^ 103);
            arr[0] = last;
            for (int i = 1; i < num; i++) {
                last = (byte) (last ^ arr[i] ^ 76);
                arr[i] = last;
            }
            return new String(arr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        MusicSearchActivity$2 runnable = this.owner;
        try {
            MusicSearchActivity musicSearchActivity = runnable.this$0;
            // reset returns the player to its idle state. That is the only state in which
            // setDataSource is allowed after an earlier track.
            MusicSearchActivity.getMediaPlayer(musicSearchActivity).reset();
            MediaPlayer m = MusicSearchActivity.getMediaPlayer(musicSearchActivity);
            m.setDataSource(CommonUtils.substringBetween(str, hexXorDecode("124b521d"), hexXorDecode("6d")));
            // prepareAsync returns at once, so the player is not yet prepared when this method
            // goes on to attach its listeners.
            MusicSearchActivity.getMediaPlayer(musicSearchActivity).prepareAsync();
            MusicSearchActivity.getMediaPlayer(musicSearchActivity).setOnPreparedListener(new MediaPreparedListener(this, 1));
            MusicSearchActivity.getMediaPlayer(musicSearchActivity).setOnCompletionListener(new PlaybackCompletionListener(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
