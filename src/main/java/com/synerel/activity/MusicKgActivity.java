/*
 * Finds songs by keyword or by pasted link and offers them for playing, copying, reading or
 * download. Search and parse both go through request, with kind 0 for a list of songs and kind 1
 * for one song. MusicKgCallback reads the reply and, for one song, calls showSong. showSong's
 * dialog is where playback, copying, the text view and the permission-checked download start. The
 * media player's listeners keep the play button in step with playback.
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.media.vip.http.HttpRequest;

import org.json.JSONObject;

public class MusicKgActivity extends MusicParseActivity {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(v -> onUi(this, v));
        binding.pasteButton.setOnClickListener(v -> onKgClick(this, v));
        binding.searchButton.setOnClickListener(v -> onSearchClick(this, v));
        binding.parseButton.setOnClickListener(v -> onParseClick(this, v));
        binding.play.setOnClickListener(v -> onPlayClick(this, mediaPlayer, v));
        // The player reports back through these two listeners: prepared shows the playing state
        // and completion shows the stopped one.
        mediaPlayer.setOnPreparedListener(this::showPlaying);
        mediaPlayer.setOnCompletionListener(mp -> showStopped());
    }

    public void request(String url, int kind) {
        // The loading dialog stays up until MusicKgCallback closes it on success or error.
        CommonUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.build().enqueue(new MusicKgCallback(this, kind));
    }

    // The song found: play, copy its address, read its lyrics or download it.
    public void showSong(JSONObject json) {
        RoundedDialog dialog = new RoundedDialog(context);
        dialog.setContent(null, json.optString(stringDecrypt("", 86)), json.optString(stringDecrypt("", 86)));
        // Tapping the message closes the dialog and plays the song's address.
        dialog.binding.message.setOnClickListener(v -> updatePlayUI(this, dialog.dialog, json, v));
        dialog.setPositiveButton(stringDecrypt("", 86), d -> downloadSong(d, this, json));
        dialog.setNegativeButton(stringDecrypt("", 86), d -> copyText(this, json.optString(stringDecrypt("", 86)), d));
        dialog.setNeutralButton(stringDecrypt("", 86), d -> showText(this, json.optString(stringDecrypt("", 86)), d));
        // However the dialog closes, any loading dialog still open is closed too.
        dialog.dialog.setOnDismissListener(d -> onKgDismiss(this, d));
        dialog.dialog.show();
    }

    public static void onUi(MusicKgActivity activity, View view) {
        activity.finish();
    }

    public static void onKgClick(MusicKgActivity activity, View view) {
        activity.pasteInput();
    }

    public static void onSearchClick(MusicKgActivity activity, View view) {
        // Empty input is ignored silently; no request is sent and no error is shown.
        if (activity.input().isEmpty()) return;
        activity.request(stringDecrypt("", 86) + LyricsUtil.encode(activity.input()), 0);
    }

    public static void onParseClick(MusicKgActivity activity, View view) {
        if (activity.input().isEmpty()) return;
        // Same address pattern as search but with kind 1, so the reply is read as a single song.
        activity.request(stringDecrypt("", 86) + LyricsUtil.encode(activity.input()), 1);
    }

    public static void onPlayClick(MusicKgActivity activity, MediaPlayer mediaPlayer, View view) {
        activity.togglePlay(mediaPlayer);
    }

    public static void updatePlayUI(MusicKgActivity activity, AlertDialog dialog, JSONObject json, View view) {
        // The dialog is closed before playback starts.
        dialog.dismiss();
        activity.playUrl(json.optString(stringDecrypt("", 86)));
    }

    public static void onKgDismiss(MusicKgActivity activity, DialogInterface dialog) {
        CommonUtils.dismissLoadingDialog();
    }

    public static void onKgDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showText(MusicKgActivity activity, String text, AlertDialog dialog) {
        dialog.dismiss();
        // The OK button has no listener, so it only closes the dialog.
        new MaterialAlertDialogBuilder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void copyText(MusicKgActivity activity, String text, AlertDialog dialog) {
        dialog.dismiss();
        activity.copy(text);
    }

    public static void downloadSong(AlertDialog dialog, MusicKgActivity activity, JSONObject json) {
        // The download waits for the storage permission request to answer; MusicKgActivity$8
        // receives that answer together with the dialog and the song.
        new com.hjq.permissions.XXPermissions(activity).permission(StorageUtils.PERMISSION).request(new MusicKgActivity$8(dialog, activity, json));
    }

    public static void handleAllGranted(MusicKgActivity activity, JSONObject json) {
        CommonUtils.dismissLoadingDialog();
        // Permission checks and occupied-path checks are skipped by Aria. The file goes under the
        // base directory's audio folder and is named from a field of the song.
        Aria.download(activity).load(json.optString(stringDecrypt("", 86))).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setFilePath(StorageUtils.getBaseDir() + AppConfig.Keys.audioFolder + stringDecrypt("", 86) + json.optString(stringDecrypt("", 86))).create();
    }

    public static void handlePartlyGranted(MusicKgActivity activity, JSONObject json) {
        // Only a short toast is shown; nothing is downloaded.
        Toast.makeText(activity.context, stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
    }
}
