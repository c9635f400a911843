/*
 * Routes a view click by a fixed kind code. Kind 0 forwards the view to
 * AppManagerActivity.onActionClick. Any other kind toggles media playback through the controller
 * shared via ControllerHolder: it starts play when the state is none or paused, and pauses when it
 * is playing.
 */
package com.synerel.activity;

import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.misato.vip.music.notification.ControllerHolder;

// 创建监听器类
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    // 构造函数
    public ActionClickListener(int kind) {
        this.kind = kind;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // 指定事件处理方法
                AppManagerActivity.onActionClick(view);
                break;
            default:
                // 播放暂停
                if (ControllerHolder.getInstance().controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_NONE) {
                    ControllerHolder.getInstance().controller.getTransportControls().play();
                } else if (ControllerHolder.getInstance().controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED) {
                    ControllerHolder.getInstance().controller.getTransportControls().play();
                } else if (ControllerHolder.getInstance().controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                    ControllerHolder.getInstance().controller.getTransportControls().pause();
                }
                break;
        }
    }
}
