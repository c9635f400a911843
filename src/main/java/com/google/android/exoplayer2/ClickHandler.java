/*
 * Uses the same target-plus-type adapter pattern: each interface method casts target to the one
 * class it expects. get runs a failable callable. The player event sends the current tracks from a
 * PlaybackInfo. An activity result hands a picked Uri to PictureNineActivity. onItemClick branches
 * on type: type 1 opens an avatar detail dialog, type 2 delegates to GameSearchActivity, and any
 * other type turns the fragment's list into media items and starts playback.
 */
package com.google.android.exoplayer2;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.synerel.activity.AvatarDetailsActivity$1;
import com.synerel.activity.AvatarDialogShowListener2;
import com.synerel.activity.GameSearchActivity;
import com.synerel.activity.PictureNineActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.music.activity.MusicActivity;
import com.media.vip.music.fragment.MusicListFragment;
import com.media.vip.music.fragment.MusicListFragment$3;
import com.misato.vip.music.notification.ControllerHolder;
import com.misato.vip.music.notification.MediaItemCache;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.Functions;

public final class ClickHandler implements ListenerSet.Event, BaseAdapter.ItemClickListener, ActivityResultCallback, Functions.FailableSupplier {
    public final Object target;
    public final int type;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object get() throws Throwable {
        // Anything the callable throws propagates unchanged, since get declares Throwable.
        return ((Functions.FailableCallable) target).call();
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onTracksChanged(((PlaybackInfo) target).trackSelectorResult.tracks);
    }

    @Override
    public void onActivityResult(Object result) {
        // result is cast to Uri without a check; a null result passes the cast and is handed on as
        // null.
        PictureNineActivity.handleImagePicked((PictureNineActivity) target, (Uri) result);
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        // type selects which owner this click belongs to
        switch (this.type) {
            case 1:
                final HashMap listmap = (HashMap) obj;
                final AvatarDetailsActivity$1 avatarCallback = (AvatarDetailsActivity$1) target;
                // The three buttons are created with null listeners. The dialog and row are given
                // to the show listener set below, which runs only once show() is called.
                AlertDialog dialog = new MaterialAlertDialogBuilder(avatarCallback.this$0.context).setNeutralButton(AvatarDetailsActivity$1.decodeDetailText("f2274f0e0b58"), (DialogInterface.OnClickListener) null).setNegativeButton(AvatarDetailsActivity$1.decodeDetailText("f33a55053366"), (DialogInterface.OnClickListener) null).setPositiveButton(AvatarDetailsActivity$1.decodeDetailText("f1097c103f5a"), (DialogInterface.OnClickListener) null).create();
                dialog.setTitle(AvatarDetailsActivity$1.decodeDetailText("f113780f3f471c16493a3f55"));
                // String.valueOf turns a missing key into the literal message "null" rather than
                // failing.
                dialog.setMessage(String.valueOf(listmap.get(AvatarDetailsActivity$1.decodeDetailText("7e626c"))));
                dialog.setOnShowListener(new AvatarDialogShowListener2(avatarCallback, dialog, listmap));
                dialog.show();
                return;
            case 2:
                GameSearchActivity.invokeGameItemClick((GameSearchActivity) this.target, view, (HashMap) obj, position);
                return;
            // Any type other than 1 or 2 reaches this branch, so target must be a
            // MusicListFragment$3.
            default:
                HashMap listmap2 = (HashMap) obj;
                final MusicListFragment$3 musicCallback = (MusicListFragment$3) target;
                // The unused getClass() call makes a null target fail here with
                // NullPointerException.
                musicCallback.getClass();
                final ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
                MusicListFragment musicListFragment = musicCallback.this$0;
                // Each row becomes one MediaItem in the same order, so the clicked position
                // indexes the same entry in both the row list and the item list.
                for (HashMap listmap3 : (ArrayList<HashMap>) MusicListFragment.getListmap(musicListFragment)) {
                    final MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString(MusicListFragment$3.decrypt("4107021e150e05424b00090500474b00191d0d0d1d1d476205120b1405100e0315151001"), String.valueOf(listmap3.get(MusicListFragment$3.decrypt("4e070400"))));
                    builder.putString(MusicListFragment$3.decrypt("4107021e150e05424b00090500474b00191d0d0d1d1d476205120b1405100e040e1f1e15151001"), String.valueOf(listmap3.get(MusicListFragment$3.decrypt("411b0e15120f"))));
                    builder.putString(MusicListFragment$3.decrypt("4107021e150e05424b00090500474b00191d0d0d1d1d476b00090500161e05"), String.valueOf(listmap3.get(MusicListFragment$3.decrypt("4905"))));
                    // Flag 2 is MediaItem.FLAG_PLAYABLE; the description comes from the three
                    // metadata strings set above.
                    mediaItems.add(new MediaBrowserCompat.MediaItem(builder.build().getDescription(), 2));
                }
                // The items, the shared play list and the position are all stored before play() is
                // sent, so they are in place when the transport command goes out.
                MediaItemCache.getInstance().items = mediaItems;
                MusicActivity.playList = MusicListFragment.getListmap(musicListFragment);
                MediaItemCache.getInstance().position = position;
                // ControllerHolder's controller must already be set; a null controller throws
                // NullPointerException after the cache has been updated.
                ControllerHolder.getInstance().controller.getTransportControls().play();
        }
    }
}
