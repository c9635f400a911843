/*
 * When the first result string contains a decoded marker, this runnable reveals the short-video
 * activity's linear layout with an animated change and shows a toast. It then plays a URL derived
 * from the stored url and rebinds both buttons to listeners for that url. If the marker is absent,
 * nothing changes.
 */
package com.synerel.activity;

import android.view.View;
import android.widget.Toast;

import com.core.vip.utils.PayloadEncoder;

public final class VideoUrlRunnable implements Runnable {
    public final ShortVideoCallback2 owner;
    public final String[] urls;
    public final String url;

    public VideoUrlRunnable(ShortVideoCallback2 owner, String[] urls, String url) {
        this.owner = owner;
        this.urls = urls;
        this.url = url;
    }

    @Override
    public final void run() {
        ShortVideoCallback2 callback = this.owner;
        callback.getClass();
        // An empty urls array throws ArrayIndexOutOfBoundsException here. Only urls[0] is checked;
        // any later entries are ignored.
        if (this.urls[0].contains(ShortVideoCallback2.xorHexDecode("4816040803"))) {
            ShortVideoActivity$5 runnable = callback.owner;
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(runnable.activity.binding.getRoot());
            ShortVideoActivity shortVideoActivity = runnable.activity;
            shortVideoActivity.binding.linear.setVisibility(View.VISIBLE);
            Toast.makeText(shortVideoActivity.context, ShortVideoCallback2.xorHexDecode("d6460d4c71077f67117c661c"), Toast.LENGTH_SHORT).show();
            // Every occurrence of a decoded substring is removed from the stored url and a decoded
            // prefix is added in front. The result is resolved through PayloadEncoder.findMatch
            // before the video view gets it.
            shortVideoActivity.binding.videoview.setUrl(PayloadEncoder.findMatch(ShortVideoCallback2.xorHexDecode("5615090d") + this.url.replace(ShortVideoCallback2.xorHexDecode("62"), "")));
            shortVideoActivity.binding.videoview.start();
            shortVideoActivity.binding.button1.setOnClickListener(new CopyOrConfirmClickListener(0, callback, this.url));
            shortVideoActivity.binding.button2.setOnClickListener(new DialogClickListener4(0, callback, this.url));
        }
    }
}
