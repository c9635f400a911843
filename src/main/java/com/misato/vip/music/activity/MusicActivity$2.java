/*
 * Keeps the music screen in step with the media session. Playback-state callbacks start or stop
 * the activity's progress runnable on its handler and swap the play and pause icons. Metadata
 * callbacks refill titles, artwork, lyrics, the progress circle and the seek slider, and set the
 * button listeners again. Metadata keys are resolved through stringDecrypt each time they are
 * read.
 */
package com.misato.vip.music.activity;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.media.vip.R;
import com.synerel.activity.ActionClickListener;
import com.synerel.activity.ActivityNavClickListener;
import com.synerel.activity.MultiActionClickListener3;
import com.synerel.activity.MusicClickListener;
import com.synerel.activity.PlaybackClickListener;
import com.synerel.activity.SliderChangeListener;
import com.misato.vip.databinding.ActivityMusicBinding;
import com.core.vip.utils.CommonUtils;
import com.misato.vip.music.notification.ControllerHolder;

import transformation.BackgroundTransformation;

public final class MusicActivity$2 extends MediaControllerCompat.Callback {

    public final MusicActivity musicActivity;

    public MusicActivity$2(MusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }

    @Override
    public final void onPlaybackStateChanged(final PlaybackStateCompat playbackState) {
        // A null state is ignored, so the icons and the progress runnable keep their current
        // condition.
        if (playbackState == null) {
            return;
        }
        final MusicActivity m = this.musicActivity;
        // Stopped and paused both remove the progress runnable and show the play icon. States
        // other than these two and playing, such as buffering, leave the screen unchanged.
        if (playbackState.getState() == PlaybackStateCompat.STATE_NONE) {
            MusicActivity.getHandler(m).removeCallbacks(MusicActivity.getProgressRunnable(m));
            final ActivityMusicBinding binding = m.binding;
            binding.sheetPlayButton.setIconResource(R.drawable.media_button_play);
            binding.playFab.setImageResource(R.drawable.media_button_play);
            return;
        } else if (playbackState.getState() == PlaybackStateCompat.STATE_PAUSED) {
            MusicActivity.getHandler(m).removeCallbacks(MusicActivity.getProgressRunnable(m));
            final ActivityMusicBinding binding = m.binding;
            binding.sheetPlayButton.setIconResource(R.drawable.media_button_play);
            binding.playFab.setImageResource(R.drawable.media_button_play);
            return;
        }
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Posting runs the progress runnable on the activity's handler. The stopped and paused
            // branches remove that same runnable to halt the updates.
            MusicActivity.getHandler(m).post(MusicActivity.getProgressRunnable(m));
            final ActivityMusicBinding binding = m.binding;
            binding.sheetPlayButton.setIconResource(R.drawable.media_button_pause);
            binding.playFab.setImageResource(R.drawable.media_button_pause);
        }
    }

    @Override
    public final void onMetadataChanged(final MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        final MusicActivity m = this.musicActivity;
        final ActivityMusicBinding binding = m.binding;
        binding.songName.setText(metadata.getString(stringDecrypt("")));
        binding.singerName.setText(metadata.getString(stringDecrypt("")));
        binding.sheetName.setText(metadata.getString(stringDecrypt("")));
        binding.sheetSubname.setText(metadata.getString(stringDecrypt("")));
        binding.sheetIcon.setImageBitmap(metadata.getBitmap(stringDecrypt("")));
        // A NullPointerException from the fragments or the lyric view is logged and swallowed, so
        // the progress, slider and button setup below still runs.
        try {
            m.imageFragment.setImage(metadata.getBitmap(stringDecrypt("")));
            m.lrcFragment.lrcView.loadLrc(metadata.getString(stringDecrypt("")));
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
        // The duration is cast from long to int to set the progress circle's maximum.
        binding.progressCircular.setMax((int) metadata.getLong(stringDecrypt("")));
        // Loads the artwork bitmap through BackgroundTransformation(0), caching all on disk.
        // Integer.MIN_VALUE is Glide's original-size marker. The result goes to
        // MusicActivity$2$1_, which sets it on imageBack.
        final RequestBuilder<Bitmap> builder = Glide.with(m.context).asBitmap().load(metadata.getBitmap(stringDecrypt("")))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(new RequestOptions().transform(new BackgroundTransformation(0)))
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE);
        builder.into(new MusicActivity$2$1_(this, binding.imageBack));
        // Click listeners are reassigned on every metadata change, and setOnClickListener replaces
        // any earlier listener.
        binding.sheetPlayButton.setOnClickListener(new ActionClickListener(1));
        binding.playFab.setOnClickListener(new ActionClickListener(1));
        binding.nextButton.setOnClickListener(new PlaybackClickListener(1));
        binding.prevButton.setOnClickListener(v -> ControllerHolder.getInstance().controller.getTransportControls().skipToPrevious());
        binding.switchButton.setOnClickListener(new MusicClickListener(2, this, metadata));
        binding.sheetListButton.setOnClickListener(new MultiActionClickListener3(2, this, metadata));
        binding.listButton.setOnClickListener(new ActivityNavClickListener(this, 6));
        // Resets the slider to start at 0 with the track length as its upper bound. An
        // IllegalStateException raised by the slider is logged, so the duration text below is
        // still set.
        try {
            binding.seekbar.setValueFrom(0.0F);
            binding.seekbar.setValue(0.0F);
            binding.seekbar.setValueTo(metadata.getLong(stringDecrypt("")));
            binding.seekbar.setLabelFormatter(new androidx.constraintlayout.core.state.DurationLabelFormatter());
        } catch (final IllegalStateException e) {
            e.printStackTrace();
        }
        // Shows the track length, cast to int, as formatted text beside the slider.
        binding.max.setText(CommonUtils.formatDuration((int) metadata.getLong(stringDecrypt(""))));
        binding.seekbar.addOnChangeListener(new SliderChangeListener(this, 1));
        binding.seekbar.addOnSliderTouchListener(new MusicActivity$2$1(this));
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String stringDecrypt(final String text) {
        try {
            final byte[] bytes = new byte[text.length() / 2];
            final char[] chars = text.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                final int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 0x25);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) ((bytes[j - 1] ^ bytes[j]) ^ 71);
            }
            return new String(bytes, "");
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
