/*
 * Runs when the player sheet closes: the shared media player is reset and the runnable posted by
 * the prepared listener is removed from the fragment's handler.
 */
package com.misato.vip.fragment;

import android.content.DialogInterface;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final MusicTwoLoadCallback owner;

    public SheetDismissListener(MusicTwoLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MusicTwoFragment$3 two = this.owner.fragmentHolder;
        MusicTwoFragment.getMediaPlayer(two.fragment).reset();
        MusicTwoFragment.getHandler(two.fragment).removeCallbacks(MusicTwoFragment.getRunnable(two.fragment));
    }
}
