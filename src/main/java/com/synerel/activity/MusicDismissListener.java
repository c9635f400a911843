/*
 * Forwards a dialog dismissal to a music activity's handler: selector 0 goes to the Kg screen, any
 * other value to the search screen, and the stored activity must be of the matching type.
 */
package com.synerel.activity;

import android.content.DialogInterface;

import com.media.vip.base.BaseActivity;

public final class MusicDismissListener implements DialogInterface.OnDismissListener {
    public final int selector;
    public final BaseActivity activity;

    public MusicDismissListener(BaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.selector) {
            case 0 -> MusicKgActivity.onKgDismiss((MusicKgActivity) this.activity, dialog);
            default -> MusicSearchActivity.onSearchDismiss((MusicSearchActivity) this.activity, dialog);
        }
    }
}
