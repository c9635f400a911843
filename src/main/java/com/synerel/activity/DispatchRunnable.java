package com.synerel.activity;

import android.graphics.Bitmap;

import com.media.vip.adapter.VideoSniffAdapter;
import com.misato.vip.databinding.ItemVideoSniffBinding;

/**
 * Runs one of two deferred UI actions chosen by kind. Kind 0 shows DrawActivity's snackbar for an
 * image URL. Any other kind puts a Bitmap into a video-sniff list item binding.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object bitmap;
    public DispatchRunnable(final int i, final Object target, final Object bitmap) {
        this.kind = i;
        this.target = target;
        this.bitmap = bitmap;
    }
    public void run() {
        switch (this.kind) {
            case 0:
                final DrawActivity activity = (DrawActivity) target;
                // For kind 0 the field named bitmap holds the URL string, not a Bitmap.
                final String imageUrl = (String) bitmap;
                DrawActivity.callShowSnackbar(activity, imageUrl);
                break;
            default:
                VideoSniffAdapter.showBitmap((ItemVideoSniffBinding) target, (Bitmap) bitmap);
                break;
        }
    }
}
