package com.synerel.activity;

import android.view.View;

import com.misato.vip.music.notification.ControllerHolder;

/**
 * kind 0 goes to PictureClarityActivity. Any other value skips tracks through ControllerHolder,
 * whose controller must already be set.
 */
public final class PlaybackClickListener implements View.OnClickListener {
    public final int kind;

    public PlaybackClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PictureClarityActivity.handleClick(v);
                break;
            default:
                ControllerHolder.getInstance().controller.getTransportControls().skipToNext();
                break;
        }
    }
}
