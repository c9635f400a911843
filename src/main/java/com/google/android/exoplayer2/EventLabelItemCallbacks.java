/*
 * Lets one object serve as ExoPlayer listener event, list item click listener and slider label
 * formatter. Only onItemClick reads kind (1, 2, or anything else); invoke and getFormattedValue
 * each cast target to one fixed type, so an instance works only for the interface whose cast
 * matches what it was built with, and a wrong pairing fails with ClassCastException.
 */
package com.google.android.exoplayer2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.synerel.activity.AppManagerActivity;
import com.synerel.activity.AppManagerActivity$2;
import com.synerel.activity.AvatarTwoActivity$2;
import com.synerel.activity.DialogShowHandler;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.MusicOneFragment;
import com.misato.vip.fragment.MusicOneFragment$3;
import com.misato.vip.music.activity.MusicActivity;
import com.media.vip.music.fragment.MusicTwoCallback;

import java.util.HashMap;

public final class EventLabelItemCallbacks implements ListenerSet.Event, BaseAdapter.ItemClickListener, com.google.android.material.slider.LabelFormatter {
    // Selects which callback body runs for the shared interfaces
    public final int kind;
    public final Object target;

    public EventLabelItemCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        // Reports the loading flag through both the older onLoadingChanged and the newer
        // onIsLoadingChanged, so a listener overriding either one hears it.
        Player.Listener playerListener = (Player.Listener) obj;
        PlaybackInfo playbackState = (PlaybackInfo) this.target;
        playerListener.onLoadingChanged(playbackState.isLoading);
        playerListener.onIsLoadingChanged(playbackState.isLoading);
    }

    @Override
    public String getFormattedValue(float f) {
        // The slider's float is truncated toward zero before MusicOneFragment formats it, so
        // 1234.9 goes in as 1234.
        return MusicOneFragment.formatPosition(((MusicOneFragment$3) this.target).this$0, (int) f);
    }

    @Override // com.media.vip.base.BaseAdapter.ItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        int i2 = this.kind;
        Object captured = this.target;
        switch (i2) {
            case 1:
                // Kind 1: the item is an AppInfo, handed with its position to the outer app
                // manager activity.
                AppManagerActivity.handleItemSelect(((AppManagerActivity$2) captured).this$0, (com.misato.vip.service.domain.AppInfo) obj, i);
                return;
            case 2:
                HashMap map = (HashMap) obj;
                AvatarTwoActivity$2 avatarCallback = (AvatarTwoActivity$2) captured;
                // Kind 2: all three buttons get null listeners here; the dialog, the clicked map
                // and the callback go to DialogShowHandler, set to run when the dialog shows.
                AlertDialog dialog = new MaterialAlertDialogBuilder(avatarCallback.this$0.context).setNeutralButton(AvatarTwoActivity$2.decrypt("de5b33727724"), null).setNegativeButton(AvatarTwoActivity$2.decrypt("df4629794f1a"), null).setPositiveButton(AvatarTwoActivity$2.decrypt("dd75006c4326"), null).create();
                dialog.setTitle(AvatarTwoActivity$2.decrypt("dd6f0473433b606a35464329"));
                // String.valueOf shows the text null if the map lacks the key.
                dialog.setMessage(String.valueOf(map.get(AvatarTwoActivity$2.decrypt("4f06070215"))));
                dialog.setOnShowListener(new DialogShowHandler(avatarCallback, dialog, map, 0));
                dialog.show();
                return;
            default:
                HashMap selected = (HashMap) obj;
                MusicTwoCallback musicCallback = (MusicTwoCallback) captured;
                // Default kind: position 0 does nothing beyond the getClass() call, which throws
                // only if captured is null.
                if (i == 0) {
                    musicCallback.getClass();
                    return;
                }
                // Other positions flip the music activity's pager to its first page and load the
                // list named by a field of the clicked map; requireActivity throws
                // IllegalStateException if the fragment is detached, and the host must be a
                // MusicActivity.
                Fragment fragment = musicCallback.owner;
                ((MusicActivity) fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                ((MusicActivity) fragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(selected.get(MusicTwoCallback.decodeXorHex("5149"))));
                return;
        }
    }
}
