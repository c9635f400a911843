/*
 * Searches for music by keyword and plays or downloads the results. The screen opens on the
 * keyword dialog. confirm checks the text, records it in keyword and calls searchKeyword, whose
 * reply goes to MusicSearchActivity$6, as does the reply of performSearch. play and downMusic each
 * send their own request for one track. The player, the main-thread Handler and the self-reposting
 * progress task are exposed through static getters for the package's callback classes, and
 * onDestroy stops the task before it releases the player.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.CommonUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.media.vip.base.BaseActivity;
import com.media.vip.http.HttpRequest;
import com.misato.vip.databinding.ActivityMusicSearchBinding;
import com.misato.vip.databinding.DialogEditBinding;
import com.misato.vip.databinding.DialogEditMusicBinding;

import java.util.HashMap;

public class MusicSearchActivity extends BaseActivity<ActivityMusicSearchBinding> {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Bound to the main looper so updateProgress may touch the progress bar.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so the same instance is both posted and later removed; a fresh method
     * reference would not match in removeCallbacks.
     */
    private final Runnable progressRunnable = this::updateProgress;
    /**
     * Holds the keyword dialog that showSearchHistoryDialog showed most recently.
     */
    private AlertDialog playDialog;
    /**
     * Null until a search is made; onSearchDismiss treats null as no search and finishes the
     * activity.
     */
    private String keyword;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        showSearchHistoryDialog();
    }

    private void showSearchHistoryDialog() {
        DialogEditMusicBinding editBinding = DialogEditMusicBinding.inflate(getLayoutInflater());
        // Both buttons start with null listeners; the positive one gets its real listener after
        // the dialog shows, so a click with empty text does not close it.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(editBinding.getRoot())
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnShowListener(new MusicEditDialogListener(dialog, this, editBinding));
        dialog.setOnDismissListener(new MusicDismissListener(this, 1));
        playDialog = dialog;
        dialog.show();
    }

    private void updateProgress() {
        // Set only while playing; while paused the bar keeps its last value.
        if (mediaPlayer.isPlaying()) binding.progressBar.setProgress(mediaPlayer.getCurrentPosition());
        // Reposts every 1000 ms whatever the player's state, so the loop runs until onDestroy
        // removes it.
        handler.postDelayed(progressRunnable, 1000);
    }

    public void play(String trackInfo, String trackSource) {
        // run is called directly, so the request is made on the calling thread rather than posted.
        new MusicSearchActivity$2(this, trackInfo, trackSource).run();
    }

    public void downMusic(String trackInfo, String text) {
        CommonUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        // The track info sits between two decoded parts of the address; text travels with the
        // reply to MusicSearchActivity$1.
        request.url = stringDecrypt("", 86) + trackInfo + stringDecrypt("", 86);
        request.build().enqueue(new MusicSearchActivity$1(this, text));
    }

    public static void searchKeyword(MusicSearchActivity activity, String keyword) {
        // Stored here as well, so searches started without confirm still leave keyword non-null.
        activity.keyword = keyword;
        CommonUtils.showLoadingDialog(activity.context);
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 86) + keyword + stringDecrypt("", 86);
        request.build().enqueue(new MusicSearchActivity$6(activity));
    }

    public static void performSearch(MusicSearchActivity activity, HashMap map, HashMap extraMap) {
        CommonUtils.showLoadingDialog(activity.context);
        HttpRequest request = new HttpRequest();
        // The address takes one field from each map; both search paths share the $6 reply handler,
        // so their results are shown the same way.
        request.url = stringDecrypt("", 86) + map.get(stringDecrypt("", 86)) + stringDecrypt("", 86) + extraMap.get(stringDecrypt("", 86));
        request.build().enqueue(new MusicSearchActivity$6(activity));
    }

    // The search dialog's buttons and its list of earlier keywords, set once it shows.
    public static void showDialog(MusicSearchActivity activity, AlertDialog dialog, DialogEditMusicBinding editBinding, DialogInterface d) {
        editBinding.textInputLayout.getEditText().addTextChangedListener(new MusicSearchActivity$4(editBinding));
        // AlertDialog's own handler closes the dialog on any click; replacing it lets confirm keep
        // the dialog open and show an error when the text is empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener5(dialog, activity, editBinding));
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 86);
        // The reply goes to MusicSearchActivity$10 together with the dialog and its binding.
        request.build().enqueue(new MusicSearchActivity$10(dialog, activity, editBinding));
    }

    public static void onEditMusicClick(MusicSearchActivity activity, DialogEditMusicBinding editBinding, AlertDialog dialog, View v) {
        confirm(activity, editBinding.textInputLayout, dialog);
    }

    public static void lambda$dialog$10(MusicSearchActivity activity, AlertDialog dialog, DialogEditBinding editBinding, DialogInterface d) {
        editBinding.textInputEditText.addTextChangedListener(new MusicSearchActivity$8(editBinding));
        // Same pattern for the dialog with a single DialogEditBinding field.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogOnClickListener(activity, editBinding, dialog, 0));
    }

    public static void onSearchConfirm(MusicSearchActivity activity, DialogEditBinding editBinding, AlertDialog dialog, View v) {
        confirm(activity, editBinding.textInputLayout, dialog);
    }

    private static void confirm(MusicSearchActivity activity, TextInputLayout layout, AlertDialog dialog) {
        String text = String.valueOf(layout.getEditText().getText()).trim();
        // Blank text such as "   " trims to empty, puts an error on the field and leaves the
        // dialog open.
        if (text.isEmpty()) {
            layout.setError(activity.getString(com.google.android.material.R.string.error_icon_content_description));
            return;
        }
        // Set before dismiss, so a dismissal handler that checks keyword, such as onSearchDismiss,
        // does not finish the activity.
        activity.keyword = text;
        dialog.dismiss();
        searchKeyword(activity, text);
    }

    public static void onSearchDismiss(MusicSearchActivity activity, DialogInterface dialog) {
        // Closing the dialog before any search has been made closes the screen.
        if (activity.keyword == null) activity.finish();
    }

    public static void lambda$showSearchHistoryDialog$3(MusicSearchActivity activity, View v) {
        // Each call builds a new dialog and replaces playDialog.
        activity.showSearchHistoryDialog();
    }

    public static void handleDialogClick(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    public static String formatValue(MusicSearchActivity activity, float value) {
        // The float is truncated toward zero before formatting, e.g. 61999.9 becomes 61999.
        return CommonUtils.formatDuration((long) value);
    }

    public static MediaPlayer getMediaPlayer(MusicSearchActivity activity) {
        return activity.mediaPlayer;
    }

    public static Handler getHandler(MusicSearchActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicSearchActivity activity) {
        return activity.progressRunnable;
    }

    public static AlertDialog getPlayDialog(MusicSearchActivity activity) {
        return activity.playDialog;
    }

    @Override
    public void onDestroy() {
        // Removed before release, so a pending updateProgress never calls isPlaying on a released
        // player, which would throw IllegalStateException.
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        super.onDestroy();
    }
}
