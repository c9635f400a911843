/*
 * A dismiss listener that branches on an int mode. Mode 0 passes the dismissed dialog to
 * MusicNetEaseActivity.onDialogDismiss. Any other mode resets the MusicOneFragment's media player
 * and removes that fragment's runnable from its handler.
 */
package com.synerel.activity;

import android.content.DialogInterface;

import com.misato.vip.fragment.MusicOneFragment;
import com.misato.vip.fragment.MusicOneFragment$3;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public final Object target;

    public DismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch(this.mode) {
            case 0:
                final MusicNetEaseActivity activity = (MusicNetEaseActivity) this.target;
                MusicNetEaseActivity.onDialogDismiss(activity, dialog);
            return;
            default:
                final MusicOneFragment fragment = ((MusicOneFragment$3) this.target).this$0;
                // Resetting the player and removing the pending runnable together stop playback,
                // and stop further posts of that runnable on this handler once the dialog is gone.
                MusicOneFragment.getMediaPlayer(fragment).reset();
                MusicOneFragment.getHandler(fragment).removeCallbacks(MusicOneFragment.getRunnable(fragment));
        }
    }
}
