package com.synerel.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.misato.vip.databinding.ActivityBilibiliCoverBinding;
import com.core.vip.utils.CommonUtils;

/**
 * A Glide target for a bitmap shown in an AppCompatImageView. When a non-null bitmap arrives, it
 * closes the shared loading dialog and puts the image into the img view of the binding, reached
 * through the enclosing callback's this$0.
 */
public final class BilibiliCoverTarget extends BitmapImageViewTarget {
    public final BilibiliCoverActivity$2 outer;

    public BilibiliCoverTarget(BilibiliCoverActivity$2 outer, AppCompatImageView view) {
        super(view);
        this.outer = outer;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        // A null bitmap is ignored, so the loading dialog stays open and the view keeps its
        // previous image, since the super class is not called.
        if (bitmap != null) {
            CommonUtils.dismissLoadingDialog();
            ActivityBilibiliCoverBinding binding = (ActivityBilibiliCoverBinding) this.outer.this$0.binding;
            binding.img.setImageBitmap(bitmap);
        }

    }
}
