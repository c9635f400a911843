/*
 * Bundles five unrelated callback interfaces into one class whose constructor stores an int and
 * one target object; every callback casts target to the type that callback needs and forwards to
 * it. Only invoke reads kind, choosing between a player error event and an analytics seek event. A
 * caller must pair the target's real type with the callback that will fire, since a mismatch fails
 * with ClassCastException only when the callback runs.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.synerel.activity.IconMakerActivity;
import com.synerel.activity.IconSearchActivity;
import com.synerel.activity.IconSearchActivity$1;
import com.synerel.activity.PictureWaterActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.music.activity.MusicActivity;
import com.misato.vip.music.adapter.MusicAdapter;
import com.media.vip.music.fragment.MusicListFragment;
import com.media.vip.music.fragment.MusicListFragment$1;
import com.core.vip.utils.CommonUtils;
import com.misato.vip.widget.KWebView;
import com.synerel.activity.GameSearchActivity;

import java.util.HashMap;

public final class EventWebResultItemCallbacks implements ListenerSet.Event, KWebView.Listener, BaseAdapter.ItemClickListener, ActivityResultCallback, MusicAdapter.OnMoreClickListener {
    // Selects which callback body runs for the shared interfaces
    public final int kind;
    /**
     * Holds a PlaybackInfo or EventTime for invoke, a GameSearchActivity for onHtml, a
     * PictureWaterActivity for onActivityResult, an IconSearchActivity$1 for onItemClick and a
     * MusicListFragment$1 for onMoreClick.
     */
    public final Object target;

    public EventWebResultItemCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        // Kind 0 forwards the stored PlaybackInfo's playbackError; every other value, not only 1,
        // treats target as an EventTime.
        switch (i) {
            case 0:
                ((Player.Listener) obj).onPlayerError(((PlaybackInfo) captured).playbackError);
                return;
            default:
                // The library dropped onSeekProcessed (seeks are processed at once); its seek callback stands in.
                ((AnalyticsListener) obj).onSeekStarted((AnalyticsListener.EventTime) captured);
                return;
        }
    }

    @Override // com.misato.vip.widget.KWebView.Listener
    public boolean onHtml(String html) {
        // The boolean from invokeHtmlReceived goes back to KWebView unchanged.
        return GameSearchActivity.invokeHtmlReceived((GameSearchActivity) this.target, html);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result is cast to Uri without a null check, so a null result reaches onImagePicked
        // unchanged.
        PictureWaterActivity.onImagePicked((PictureWaterActivity) this.target, (Uri) obj);
    }

    @Override // com.media.vip.base.BaseAdapter.ItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        HashMap map = (HashMap) obj;
        IconSearchActivity$1 searchCallback = (IconSearchActivity$1) this.target;
        // getClass() throws NullPointerException here if target is null, before this$0 is read.
        searchCallback.getClass();
        IconSearchActivity iconSearchActivity = searchCallback.this$0;
        Context context = iconSearchActivity.context;
        // Each extra is String.valueOf of a map lookup, so a key missing from the clicked item
        // sends the text "null" rather than a null extra.
        iconSearchActivity.startActivity(new Intent(context, IconMakerActivity.class).putExtra(IconSearchActivity$1.stringDecrypt("0112121706"), String.valueOf(map.get(IconSearchActivity$1.stringDecrypt("1b000307")))).putExtra(IconSearchActivity$1.stringDecrypt("060a1e"), String.valueOf(map.get(IconSearchActivity$1.stringDecrypt("0614081727230a1e")))));
    }

    @Override // com.misato.vip.music.adapter.MusicAdapter.OnMoreClickListener
    public void onMoreClick(HashMap map) {
        MusicListFragment fragment = ((MusicListFragment$1) this.target).this$0;
        // requireActivity throws IllegalStateException if the fragment is detached, and the cast
        // needs the host to be a MusicActivity; the item's value goes to sendRequest as a string
        // together with the host's sheetLayout.
        CommonUtils.sendRequest(fragment.context, String.valueOf(map.get(MusicListFragment$1.decrypt("241503"))), ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout, fragment.requireActivity());
    }
}
