/*
 * Glide target that, once a bitmap loads, closes the shared loading dialog and shows the bitmap in
 * the outer activity's binding image rather than in the view given to the superclass.
 */
package com.synerel.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.core.vip.utils.CommonUtils;

public final class BitmapLoadTarget extends BitmapImageViewTarget {
    public final WechatCoverActivity$2 owner;
    public BitmapLoadTarget(WechatCoverActivity$2 owner, AppCompatImageView plugin) {
        super(plugin);
        this.owner = owner;
    }
    @Override
    public final void setResource(Bitmap resource) {
        // A null resource leaves the loading dialog open and the image unchanged.
        if (resource != null) {
            CommonUtils.dismissLoadingDialog();
            this.owner.this$0.binding.img.setImageBitmap(resource);
        }
    }
}
