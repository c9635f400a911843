package com.misato.vip.music.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AlbumArtTarget extends CustomTarget {

    public final MediaService service;

    public AlbumArtTarget(MediaService service) {
        this.service = service;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        MediaService.setBitmap(
                service,
                (Bitmap) resource);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
