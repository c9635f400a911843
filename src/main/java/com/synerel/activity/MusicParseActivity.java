/*
 * Holds what both music screens share: the trimmed input field, clipboard paste and copy, and one
 * MediaPlayer whose state the play button mirrors. playUrl only starts asynchronous preparation.
 * The subclass's prepared listener must then call showPlaying, which removes the loading dialog
 * and starts the sound.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.core.vip.utils.CommonUtils;
import com.media.vip.R;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityMusicParseBinding;

import java.io.IOException;

/** What MusicKgActivity and MusicNetEaseActivity share over their one layout: the input, the player and the clipboard. */
public abstract class MusicParseActivity extends BaseActivity<ActivityMusicParseBinding> {
    /**
     * One player for the activity's whole life: it is reset for each new address and released in
     * onDestroy, after which it must not be used.
     */
    protected final MediaPlayer mediaPlayer = new MediaPlayer();

    String input() {
        // Trimmed, so input made only of spaces counts as empty in the callers' isEmpty checks.
        return String.valueOf(binding.textInputEditText.getText()).trim();
    }

    void pasteInput() {
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // Only the first clip item is used, coerced to text so non-text clips still give a string.
        // With no clip, or a clip without items, the field is left unchanged.
        if (clip != null && clip.getItemCount() > 0) binding.textInputEditText.setText(clip.getItemAt(0).coerceToText(this));
    }

    void copy(String text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 86), text));
    }

    public void playUrl(String url) {
        try {
            CommonUtils.showLoadingDialog(context);
            // reset puts the player back in the idle state that setDataSource requires, even if a
            // song is still playing or preparing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // On failure the loading dialog is removed here, because no prepared callback will
            // follow.
            CommonUtils.dismissLoadingDialog();
            e.printStackTrace();
            Toast.makeText(context, "Playback failed", Toast.LENGTH_SHORT).show();
        }
    }

    void showPlaying(MediaPlayer mp) {
        CommonUtils.dismissLoadingDialog();
        mp.start();
        // The play button is made visible once a song is ready, and it shows pause while the song
        // plays.
        binding.play.setVisibility(View.VISIBLE);
        binding.play.setImageResource(R.drawable.media_button_pause);
    }

    void showStopped() {
        binding.play.setImageResource(R.drawable.media_button_play);
    }

    void togglePlay(MediaPlayer mp) {
        if (mp.isPlaying()) {
            mp.pause();
            binding.play.setImageResource(R.drawable.media_button_play);
        } else {
            mp.start();
            binding.play.setImageResource(R.drawable.media_button_pause);
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so the native player is freed with the screen.
        mediaPlayer.release();
        super.onDestroy();
    }
}
