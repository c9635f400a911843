/*
 * Dispatches a click to one of three actions by kind, each pairing the target with an extra
 * object. Kind 0 hands a MediaPlayer to MusicKgActivity.onPlayClick. Kind 1 passes a
 * ShortVideoDownloadConsumer holding the extra string to StorageUtils.requestPermission. Any other
 * kind forwards a banner page click together with its view holder.
 */
package com.synerel.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.core.vip.utils.StorageUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class MultiClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiClickListener2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MusicKgActivity.onPlayClick((MusicKgActivity) this.target, (MediaPlayer) this.extra, view);
                break;
            case 1:
                VideoUrlCallback callback = (VideoUrlCallback) this.target;
                // callback.owner.activity supplies the activity the permission request runs
                // against; the consumer carries both the callback and the extra string.
                StorageUtils.requestPermission(callback.owner.activity, new ShortVideoDownloadConsumer(callback, (String) this.extra));
                break;
            default:
                BaseBannerAdapter.dispatchPageClick((BaseBannerAdapter) this.target, (BaseViewHolder) this.extra, view);
                break;
        }
    }
}
