/*
 * Reacts to the end of MediaPlayer playback. Kind 0 forwards the player to
 * MusicNetEaseActivity.onPlayerCompleted, and any other kind dismisses the BottomSheetDialog held
 * as target.
 */
package com.synerel.activity;

/**
 * 音频播放完成监听
 */
public final class MediaCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final int kind; // 0=MusicNetEaseActivity, 其它=关闭 BottomSheetDialog
    /**
     * Its class must match kind, or the cast fails when playback completes.
     */
    public final Object target;

    public MediaCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(android.media.MediaPlayer mp) {
        switch (kind) {
            case 0:
                MusicNetEaseActivity.onPlayerCompleted((MusicNetEaseActivity) target, mp);
                break;
            default:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) target).dismiss();
                break;
        }
    }
}
