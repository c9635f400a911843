/*
 * Passes the Uri from an activity result to the PictureGreyActivity held since construction.
 */
package com.google.android.exoplayer2;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.synerel.activity.PictureGreyActivity;

/** Hands the picked picture to the grey picture page. */
public final class GreyPicturePickedCallback implements ActivityResultCallback<Uri> {
    public final PictureGreyActivity activity;

    public GreyPicturePickedCallback(PictureGreyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // The Uri is forwarded as received, with no null check.
        PictureGreyActivity.imagePicked(this.activity, uri);
    }
}
