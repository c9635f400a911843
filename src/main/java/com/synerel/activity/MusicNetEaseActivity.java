/*
 * Looks up songs through a web service and lets the user play, download or copy them. The search
 * and parse buttons send the trimmed input to request with kind 0 or 1. MusicNetEaseCallback fills
 * the list for kind 0, and for kind 1 it hands the song's JSON to showSong. That dialog plays
 * through the MediaPlayer inherited from MusicParseActivity, starts Aria downloads or copies text.
 * Every request shows the loading dialog first; the callback, the player's prepared listener or a
 * dialog's dismissal takes it down again.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.core.vip.utils.AppConfig;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.LyricsUtil;
import com.core.vip.utils.RoundedDialog;
import com.core.vip.utils.StorageUtils;
import com.media.vip.http.HttpRequest;

import org.json.JSONObject;

import java.util.HashMap;

public class MusicNetEaseActivity extends MusicParseActivity {

    /**
     * The player listeners must be set here because playUrl only calls prepareAsync. Sound starts
     * when the prepared listener reaches showPlaying, and the play icon resets when playback
     * completes.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(v -> onNetEaseClick(this, v));
        binding.pasteButton.setOnClickListener(v -> handleClick(this, v));
        binding.searchButton.setOnClickListener(v -> onPrimaryClick(this, v));
        binding.parseButton.setOnClickListener(v -> onSecondaryClick(this, v));
        binding.play.setOnClickListener(v -> handlePlayClick(this, mediaPlayer, v));
        mediaPlayer.setOnPreparedListener(mp -> startPlayback(this, mp));
        mediaPlayer.setOnCompletionListener(mp -> onPlayerCompleted(this, mp));
    }

    /**
     * The kind is passed through to MusicNetEaseCallback, which reads the reply as a song list for
     * 0 and as one song for 1. The loading dialog shown here is dismissed by that callback on
     * success or on error.
     */
    public void request(String url, int kind) {
        CommonUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.build().enqueue(new MusicNetEaseCallback(this, kind));
    }

    // The song found: play, download it or its lyrics, or copy its address.
    public void showSong(JSONObject json) {
        RoundedDialog dialog = new RoundedDialog(context);
        dialog.setContent(null, json.optString(stringDecrypt("", 86)), json.optString(stringDecrypt("", 86)));
        // Tapping the message closes the dialog first, then streams one field of the song through
        // playUrl.
        dialog.binding.message.setOnClickListener(v -> onSongDialogClick(this, dialog.dialog, json, v));
        // The positive button only asks for the storage permission; what happens next is up to the
        // MusicNetEaseActivity$9 result handler.
        dialog.setPositiveButton(stringDecrypt("", 86), d -> applyTrackInfo(d, this, json));
        dialog.setNegativeButton(stringDecrypt("", 86), d -> handleDialog(this, json.optString(stringDecrypt("", 86)), d));
        dialog.setNeutralButton(stringDecrypt("", 86), d -> startDownload(this, json.optString(stringDecrypt("", 86)), d));
        // However the dialog closes, a loading dialog that may still be up is removed too.
        dialog.dialog.setOnDismissListener(d -> onDialogDismiss(this, d));
        dialog.dialog.show();
    }

    public static void onNetEaseClick(MusicNetEaseActivity activity, View view) {
        activity.finish();
    }

    public static void handleClick(MusicNetEaseActivity activity, View view) {
        activity.pasteInput();
    }

    public static void onPrimaryClick(MusicNetEaseActivity activity, View view) {
        // Input made only of spaces sends nothing, because input() trims it first.
        if (activity.input().isEmpty()) return;
        // Kind 0 asks for a list of matches; the input goes through LyricsUtil.encode before it is
        // appended to the address prefix.
        activity.request(stringDecrypt("", 86) + LyricsUtil.encode(activity.input()), 0);
    }

    public static void onSecondaryClick(MusicNetEaseActivity activity, View view) {
        if (activity.input().isEmpty()) return;
        // Same input with kind 1: the reply is read as a single song and opens showSong directly.
        activity.request(stringDecrypt("", 86) + LyricsUtil.encode(activity.input()), 1);
    }

    public static void onSongItemClick(MusicNetEaseActivity activity, View view, HashMap<String, Object> item, int position) {
        // Picking a row from the kind 0 list sends a kind 1 request keyed by a field of that row,
        // so the song dialog follows.
        activity.request(stringDecrypt("", 86) + item.get(stringDecrypt("", 86)), 1);
    }

    public static void onSongDialogClick(MusicNetEaseActivity activity, AlertDialog dialog, JSONObject json, View view) {
        dialog.dismiss();
        activity.playUrl(json.optString(stringDecrypt("", 86)));
    }

    public static void startPlayback(MusicNetEaseActivity activity, MediaPlayer mediaPlayer) {
        activity.showPlaying(mediaPlayer);
    }

    public static void handlePlayClick(MusicNetEaseActivity activity, MediaPlayer mediaPlayer, View view) {
        activity.togglePlay(mediaPlayer);
    }

    public static void onPlayerCompleted(MusicNetEaseActivity activity, MediaPlayer mediaPlayer) {
        activity.showStopped();
    }

    public static void onDialogDismiss(MusicNetEaseActivity activity, DialogInterface dialog) {
        CommonUtils.dismissLoadingDialog();
    }

    public static void onDialogAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleDialog(MusicNetEaseActivity activity, String text, AlertDialog dialog) {
        dialog.dismiss();
        activity.copy(text);
    }

    public static void applyTrackInfo(AlertDialog dialog, MusicNetEaseActivity activity, JSONObject json) {
        new com.hjq.permissions.XXPermissions(activity).permission(StorageUtils.PERMISSION).request(new MusicNetEaseActivity$9(dialog, activity, json));
    }

    public static void handleAllGranted(MusicNetEaseActivity activity, JSONObject json) {
        // The loading dialog is removed before the download starts, since Aria does not show it.
        CommonUtils.dismissLoadingDialog();
        download(activity, json.optString(stringDecrypt("", 86)));
    }

    public static void startDownload(MusicNetEaseActivity activity, String url, AlertDialog dialog) {
        dialog.dismiss();
        download(activity, url);
    }

    /**
     * The file name ends in url.hashCode(), so the same address always maps to the same file; the
     * hash can be negative, which puts a minus sign in the name. The permission and occupied-path
     * checks Aria offers are turned off.
     */
    private static void download(MusicNetEaseActivity activity, String url) {
        Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setFilePath(StorageUtils.getBaseDir() + AppConfig.Keys.audioFolder + stringDecrypt("", 86) + url.hashCode()).create();
    }

    public static void handlePartlyGranted(MusicNetEaseActivity activity, JSONObject json) {
        // Only a toast is shown; nothing is downloaded.
        Toast.makeText(activity.context, stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
    }
}
