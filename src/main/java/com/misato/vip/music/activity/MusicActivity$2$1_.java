/*
 * Glide bitmap target whose setResource override puts the loaded bitmap on the activity's
 * imageBack view through the binding, not through the view's own default handling.
 */
package com.misato.vip.music.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.misato.vip.databinding.ActivityMusicBinding;

public final class MusicActivity$2$1_ extends BitmapImageViewTarget {

    public final MusicActivity$2 outer;

    public MusicActivity$2$1_(MusicActivity$2 outer, AppCompatImageView image) {
        super(image);
        this.outer = outer;
    }

    @Override
    public final void setResource(final Bitmap bitmap) {
        final ActivityMusicBinding binding = this.outer.musicActivity.binding;
        binding.imageBack.setImageBitmap(bitmap);
    }
}
