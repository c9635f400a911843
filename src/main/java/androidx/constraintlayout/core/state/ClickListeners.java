/*
 * Handles avatar item taps by building a three-button Material dialog and handing it to
 * AvatarDialogShowListener, and song more taps by requesting download choices from the music
 * search page; kind is stored but neither method reads it.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.media.vip.adapter.MusicAdapter;
import com.media.vip.base.BaseAdapter;
import com.synerel.activity.AvatarDialogShowListener;
import com.synerel.activity.AvatarTwoActivity$3;
import com.synerel.activity.MusicSearchActivity$5;
import com.synerel.activity.MusicSearchActivity$6;

import java.util.HashMap;

/** Callbacks chosen by kind; kind 3 opens the actions dialog of an avatar (AvatarTwoActivity$3). */
public final class ClickListeners implements BaseAdapter.ItemClickListener, MusicAdapter.OnMoreClickListener {
    public final Object target;
    public final int kind;

    public ClickListeners(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        HashMap map = (HashMap) obj;
        // The cast applies whatever kind was passed, so target must be an AvatarTwoActivity$3
        // whenever this instance is used as an item-click listener.
        AvatarTwoActivity$3 owner = (AvatarTwoActivity$3) target;
        // Buttons are created with null listeners; button views exist only once the dialog is
        // shown, so the item map and dialog are passed to the show listener registered below.
        AlertDialog dialog = new MaterialAlertDialogBuilder(owner.this$0.context).setNeutralButton(AvatarTwoActivity$3.decrypt(""), null).setNegativeButton(AvatarTwoActivity$3.decrypt(""), null).setPositiveButton(AvatarTwoActivity$3.decrypt(""), null).create();
        dialog.setTitle(AvatarTwoActivity$3.decrypt(""));
        dialog.setMessage(String.valueOf(map.get(AvatarTwoActivity$3.decrypt(""))));
        // Must be set before show(), or the show callback would be missed.
        dialog.setOnShowListener(new AvatarDialogShowListener(owner, dialog, map));
        dialog.show();
    }

    // Kind 5: "more" on a MusicSearchActivity$5 result asks for the song's download choices.
    @Override
    public void onMoreClick(HashMap item) {
        ((MusicSearchActivity$5) target).activity.downMusic(String.valueOf(item.get(MusicSearchActivity$6.decodeString("121b"))), String.valueOf(item.get(MusicSearchActivity$6.decodeString("3612111e1f"))));
    }
}
