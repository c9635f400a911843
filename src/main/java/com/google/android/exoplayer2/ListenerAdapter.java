/*
 * Uses the same target-plus-type adapter pattern as its sibling handlers, with each callback
 * casting target to its owner class. The player event reports playback parameters from a
 * PlaybackInfo. Refresh, window-inset and bottom-navigation callbacks delegate to
 * WallpaperSearchActivity, ShortVideoTestActivity and MainActivity. onItemClick branches on type:
 * 4 shows a sticker dialog, 6 opens avatar details, 7 asks HomeThreeFragment for a tool dialog,
 * and any other type goes to MovieSearchActivity.
 */
package com.google.android.exoplayer2;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.synerel.activity.AvatarDetailsActivity;
import com.synerel.activity.MainActivity;
import com.synerel.activity.ShortVideoTestActivity;
import com.synerel.activity.StickerDialogShowListener;
import com.synerel.activity.StickerSearchActivity$2;
import com.synerel.activity.WallpaperSearchActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.AvatarFragment$2;
import com.misato.vip.fragment.HomeThreeFragment;
import com.misato.vip.movie.activity.MovieSearchActivity;

import java.util.HashMap;

public final class ListenerAdapter implements ListenerSet.Event, NavigationBarView.OnItemSelectedListener, ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.ItemClickListener, BaseAdapter.OnSelectListener {
    public final Object target;
    public final int type;

    public ListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onPlaybackParametersChanged(((PlaybackInfo) target).playbackParameters);
    }

    @Override
    public void onSelect(com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent) {
        // The refresh layout is passed as is; only the target cast can fail here.
        WallpaperSearchActivity.handleRefresh((WallpaperSearchActivity) target, refreshEvent);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The returned insets are whatever the activity's helper produces, so it decides which
        // insets are consumed.
        return ShortVideoTestActivity.applyWindowInsets((ShortVideoTestActivity) target, view, windowInsetsCompat, relativePadding);
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        // type selects which owner this click belongs to
        switch (type) {
            case 4:
                HashMap listmap = (HashMap) obj;
                final StickerSearchActivity$2 stickerCallback = (StickerSearchActivity$2) target;
                // The buttons get null listeners; the show listener set below receives the view,
                // dialog, callback and row once the dialog is visible.
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(stickerCallback.this$0.context).setNeutralButton(StickerSearchActivity$2.decryptString("a6472f6e6b38"), (DialogInterface.OnClickListener) null).setNegativeButton(StickerSearchActivity$2.decryptString("a75a35655306"), (DialogInterface.OnClickListener) null);
                AlertDialog dialog = builder.setPositiveButton(StickerSearchActivity$2.decryptString("a5691c705f3a"), (DialogInterface.OnClickListener) null).create();
                // With null content disposition and MIME type, URLUtil.guessFileName derives the
                // title from the last path segment of the joined string. The message shows the
                // full joined string.
                dialog.setTitle(URLUtil.guessFileName(StickerSearchActivity$2.decryptString("2b1a0602054f130640020a00044d4c000615154a4b0a0444") + listmap.get(StickerSearchActivity$2.decryptString("3317131a")), null, null));
                dialog.setMessage(StickerSearchActivity$2.decryptString("2b1a0602054f130640020a00044d4c000615154a4b0a0444") + listmap.get(StickerSearchActivity$2.decryptString("3317131a")));
                dialog.setOnShowListener(new StickerDialogShowListener(view, dialog, stickerCallback, listmap));
                dialog.show();
                return;
            case 6:
                HashMap listmap2 = (HashMap) obj;
                // In this branch target must be an AvatarFragment$2 whose outer fragment launches
                // the details screen.
                final AvatarFragment$2 avatarCallback = (AvatarFragment$2) target;
                avatarCallback.getClass();
                Fragment avatarFragment = avatarCallback.this$0;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                Intent intent = new Intent(avatarFragment.requireContext(), AvatarDetailsActivity.class);
                // Each of the four keys is copied under the same name, so AvatarDetailsActivity
                // reads the row's own keys. Missing values arrive as the text "null".
                intent.putExtra(AvatarFragment$2.decodeString("5a7f7c78"), String.valueOf(listmap2.get(AvatarFragment$2.decodeString("5a7f7c78"))));
                intent.putExtra(AvatarFragment$2.decodeString("577c716a617b6a"), String.valueOf(listmap2.get(AvatarFragment$2.decodeString("577c716a617b6a"))));
                intent.putExtra(AvatarFragment$2.decodeString("5d747a"), String.valueOf(listmap2.get(AvatarFragment$2.decodeString("5d747a"))));
                intent.putExtra(AvatarFragment$2.decodeString("41776e"), String.valueOf(listmap2.get(AvatarFragment$2.decodeString("41776e"))));
                avatarFragment.startActivity(intent);
                return;
            case 7:
                // Besides the row, the clicked view and position are forwarded so the fragment can
                // place or target the dialog.
                HomeThreeFragment.invokeShowToolDialog((HomeThreeFragment) target, view, (HashMap) obj, position);
                return;
            default:
                // Any type other than 4, 6 or 7 falls through to here.
                MovieSearchActivity.dispatchItemClick((MovieSearchActivity) target, view, (HashMap) obj, position);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // NavigationBarView treats true as showing the item as selected, so the activity's helper
        // decides whether selection changes.
        return MainActivity.handleNavigationItem((MainActivity) target, menuItem);
    }
}
