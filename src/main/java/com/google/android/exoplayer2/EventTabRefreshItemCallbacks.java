/*
 * Lets one object act as ExoPlayer listener event, list item click listener, tab configuration
 * strategy, refresh listener, window insets listener and reflective Typed value. Only invoke and
 * onItemClick read kind; every other method casts target to one fixed type and delegates, so each
 * instance must be built with the target its registered interface expects. The default item-click
 * path fills the shared media item cache and starts playback.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.synerel.activity.AppManagerActivity;
import com.synerel.activity.AvatarActivity;
import com.synerel.activity.IconMakerActivity;
import com.synerel.activity.IconSearchActivity;
import com.synerel.activity.IconSearchActivity$2;
import com.synerel.activity.ShortVideoDialogShowListener;
import com.synerel.activity.ShortVideoTestActivity$1;
import com.synerel.activity.WallpaperTwoActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.ThreeFragment;
import com.misato.vip.music.activity.MusicActivity;
import com.media.vip.music.fragment.MusicListFragment;
import com.media.vip.music.fragment.MusicListFragment$1;
import com.misato.vip.music.notification.ControllerHolder;
import com.misato.vip.music.notification.MediaItemCache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

public final class EventTabRefreshItemCallbacks implements ListenerSet.Event, BaseAdapter.ItemClickListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.scwang.smart.refresh.layout.listener.OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener, Typed {
    // Selects which callback body runs for the shared interfaces
    public final int kind;
    public final Object target;

    public EventTabRefreshItemCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // org.apache.commons.lang3.reflect.Typed
    public final Type getType() {
        // target must be a java.lang.reflect.Type; TypeUtils.wrap gives it back as a Typed whose
        // getType returns that same type.
        return TypeUtils.wrap((Type) this.target).getType();
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            // Kind 0: target is a PlaybackInfo and each Player.Listener gets its playbackError,
            // which is null when there is no error.
            case 0:
                ((Player.Listener) obj).onPlayerErrorChanged(((PlaybackInfo) captured).playbackError);
                return;
            // Any other kind: target is an AnalyticsListener.EventTime passed unchanged to each
            // listener.
            default:
                ((AnalyticsListener) obj).onDrmKeysRestored((AnalyticsListener.EventTime) captured);
                return;
        }
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent) {
        // Passes the refresh layout with the target activity to a static WallpaperTwoActivity
        // helper; target must be that activity.
        WallpaperTwoActivity.onWallpaperSelected((WallpaperTwoActivity) this.target, refreshEvent);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding padding) {
        // target must be a ThreeFragment; the insets returned are whatever its static helper
        // returns.
        return ThreeFragment.applyInsets((ThreeFragment) this.target, view, windowInsetsCompat, padding);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // target must be an ArrayList; each tab goes with its position and that list to
        // AvatarActivity's static helper.
        AvatarActivity.configureTab((ArrayList) this.target, tab, i);
    }

    @Override // com.media.vip.base.BaseAdapter.ItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int i2 = this.kind;
        Object captured = this.target;
        switch (i2) {
            // Kind 3: unlike the selection path of the label callbacks, the clicked view goes
            // along too, with the AppInfo item and its position.
            case 3:
                AppManagerActivity.handleItemClick((AppManagerActivity) captured, view, (com.misato.vip.service.domain.AppInfo) obj, i);
                return;
            case 5:
                HashMap map = (HashMap) obj;
                IconSearchActivity$2 searchCallback = (IconSearchActivity$2) captured;
                searchCallback.getClass();
                IconSearchActivity iconSearchActivity = searchCallback.this$0;
                Context context = iconSearchActivity.context;
                // Kind 5: two values of the clicked map become String extras of IconMakerActivity
                // under decoded keys; an absent key arrives as the text null.
                iconSearchActivity.startActivity(new Intent(context, IconMakerActivity.class).putExtra(IconSearchActivity$2.stringDecrypt("285c5c5948"), String.valueOf(map.get(IconSearchActivity$2.stringDecrypt("324e4d49")))).putExtra(IconSearchActivity$2.stringDecrypt("2f4450"), String.valueOf(map.get(IconSearchActivity$2.stringDecrypt("2f5a4659696d4450")))));
                return;
            case 6:
                HashMap videoMap = (HashMap) obj;
                ShortVideoTestActivity$1 videoCallback = (ShortVideoTestActivity$1) captured;
                Context videoContext = videoCallback.this$0.context;
                // Kind 6 builds the same three-button dialog shape as the avatar screen: buttons
                // start with null listeners, and ShortVideoDialogShowListener gets the callback,
                // the dialog and the map when it shows.
                AlertDialog dialog = new MaterialAlertDialogBuilder(videoContext).setNeutralButton(ShortVideoTestActivity$1.decryptString("e96800414417"), null).setNegativeButton(ShortVideoTestActivity$1.decryptString("e8751a4a7c29"), null).setPositiveButton(ShortVideoTestActivity$1.decryptString("ea46335f7015"), null).create();
                dialog.setTitle(ShortVideoTestActivity$1.decryptString("ea5c3740700853590675701a"));
                dialog.setMessage(String.valueOf(videoMap.get(ShortVideoTestActivity$1.decryptString("652d23"))));
                dialog.setOnShowListener(new ShortVideoDialogShowListener(videoCallback, dialog, videoMap));
                dialog.show();
                return;
            default:
                HashMap clicked = (HashMap) obj;
                MusicListFragment$1 listCallback = (MusicListFragment$1) captured;
                listCallback.getClass();
                // Default kind: rebuilds the whole playable queue from the fragment's song list on
                // every click, one MediaItem per song, in list order.
                ArrayList<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
                MusicListFragment musicListFragment = listCallback.this$0;
                Iterator it = MusicListFragment.getListmap(musicListFragment).iterator();
                while (it.hasNext()) {
                    HashMap song = (HashMap) it.next();
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    // Each song's three fields go under decoded metadata keys; String.valueOf
                    // stores the text null for a missing field.
                    builder.putString(MusicListFragment$1.decrypt("37010418130803444d060f0306414d061f1b0b0b1b1b416403140d120316080513131607"), String.valueOf(song.get(MusicListFragment$1.decrypt("38010206"))));
                    builder.putString(MusicListFragment$1.decrypt("37010418130803444d060f0306414d061f1b0b0b1b1b416403140d120316080208191813131607"), String.valueOf(song.get(MusicListFragment$1.decrypt("371d08131409"))));
                    builder.putString(MusicListFragment$1.decrypt("37010418130803444d060f0306414d061f1b0b0b1b1b416d060f0306101803"), String.valueOf(song.get(MusicListFragment$1.decrypt("241503"))));
                    MediaDescriptionCompat description = builder.build().getDescription();
                    // Flag 2 is MediaItem.FLAG_PLAYABLE.
                    items.add(new MediaBrowserCompat.MediaItem(description, 2));
                }
                // The queue, the raw song list and the start position are all stored before play()
                // is sent, so the command goes out with the new queue in place; position i points
                // at the clicked song in both lists because the queue follows getListmap's order,
                // as long as that list is unchanged between the two calls.
                MediaItemCache.getInstance().items = items;
                MusicActivity.playList = MusicListFragment.getListmap(musicListFragment);
                MediaItemCache.getInstance().position = i;
                ControllerHolder.getInstance().controller.getTransportControls().play();
                return;
        }
    }

    /**
     * Scores a codec 1 if it can functionally handle the target Format and 0 otherwise; target
     * must be a Format.
     */
    public final int formatSupportScore(Object obj) {
        return ((com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj).isFormatFunctionallySupported((Format) this.target) ? 1 : 0;
    }
}
