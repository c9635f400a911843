/*
 * Adapts one wrapped object to four callback roles: a Guava Function, a pull-to-refresh listener,
 * a window-insets listener and an adapter item-click listener. Insets and refresh calls pass
 * target straight to static helpers on the owning activity. An item click either builds and
 * enqueues an HTTP request for the clicked song, or rebuilds the media browser queue from a
 * fragment's list and starts playback through the shared controller.
 */
package com.google.android.exoplayer2;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.synerel.activity.IconSearchActivity;
import com.synerel.activity.TextReplaceActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.MusicOneFragment;
import com.misato.vip.fragment.MusicOneFragment$3;
import com.misato.vip.music.activity.MusicActivity;
import com.media.vip.music.fragment.MusicListFragment;
import com.media.vip.music.fragment.MusicListFragment$4;
import com.misato.vip.music.notification.MediaItemCache;
import com.misato.vip.music.notification.ControllerHolder;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One object serves four callback interfaces, and each method casts target to its own type, so an
 * instance must wrap the type that its caller's method expects.
 */
public final class RefreshInsetsItemCallbacks implements com.google.common.base.Function, com.scwang.smart.refresh.layout.listener.OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.ItemClickListener {

    // Selects which wrapped callback handles an item click.
    public final int kind;

    public final Object target;

    /**
     * Arguments come in the order target, kind, the reverse of the field order.
     */
    public RefreshInsetsItemCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // The Clock argument is cast but never read, so apply returns the same target for every
        // input, and a non-Clock argument still throws ClassCastException.
        com.google.android.exoplayer2.util.Clock argument = (com.google.android.exoplayer2.util.Clock) obj;
        return (com.google.android.exoplayer2.analytics.AnalyticsCollector) this.target;
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The insets returned by the activity's helper are passed back unchanged.
        return TextReplaceActivity.handleInsets((TextReplaceActivity) this.target, view, windowInsetsCompat, relativePadding);
    }

    @Override // com.media.vip.base.BaseAdapter.ItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        // Only kind 4 takes the request path. Every other value falls through to the list path,
        // where target must be a MusicListFragment$4.
        int kind = this.kind;
        // The cast runs before the kind check, so both paths require a HashMap item.
        HashMap map = (HashMap) obj;
        if (kind == 4) {
            MusicOneFragment musicOneFragment = (MusicOneFragment) this.target;
            // The loading dialog is opened before the request is queued, and this method never
            // dismisses it.
            CommonUtils.showLoadingDialog(musicOneFragment.context);
            com.media.vip.http.HttpRequest httpRequest = new com.media.vip.http.HttpRequest();
            String prefix = MusicOneFragment.stringDecrypt("666874703e61743637316a766c35397935357f666b296e286e737d7f7d62282868757d7a737c7d7a7b7e7c6a6528266c726e7e5e592d", 0);
            // The URL is a fixed prefix, a piece cut from one map value by substringBetween, and a
            // fixed suffix; String.valueOf turns a missing value into the text "null" instead of
            // throwing.
            httpRequest.url = prefix
                    + CommonUtils.substringBetween(String.valueOf(map.get(MusicOneFragment.stringDecrypt("436c726e7e656f79", 0))), MusicOneFragment.stringDecrypt("436c726e7e68", 0), "")
                    + MusicOneFragment.stringDecrypt("283a687470775453616175723a78632063604c592d717b262470742727686d78292068687420733b387173246a3b727670722828297e777227", 0);
            // enqueue runs the request asynchronously, and the fragment and clicked map go to the
            // callback object for the reply.
            httpRequest.build().enqueue(new MusicOneFragment$3(musicOneFragment, map));
            return;
        }
        MusicListFragment$4 musicListFragment$4 = (MusicListFragment$4) this.target;
        musicListFragment$4.getClass();
        ArrayList<MediaBrowserCompat.MediaItem> arrayList = new ArrayList<>();
        MusicListFragment musicListFragment = musicListFragment$4.this$0;
        // Each list entry is a map whose three values become the title, subtitle and URI-like
        // fields of one queue item.
        Iterator it = MusicListFragment.getListmap(musicListFragment).iterator();
        while (it.hasNext()) {
            HashMap map2 = (HashMap) it.next();
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString(MusicListFragment$4.decrypt("3c696c707b606b2c256e676b6e29256e777363637373290c6b7c657a6b7e606d7b7b7e6f"), String.valueOf(map2.get(MusicListFragment$4.decrypt("0e7a676f6f696a6e"))));
            builder.putString(MusicListFragment$4.decrypt("3c696c707b606b2c256e676b6e29256e777363637373290c6b7c657a6b7e606a6071707b7b7e6f"), String.valueOf(map2.get(MusicListFragment$4.decrypt("1c75607b7c61"))));
            String key = MusicListFragment$4.decrypt("3c696c707b606b2c256e676b6e29256e77736363737329056e676b6e78706b");
            builder.putString(key, CommonUtils.substringBetween(String.valueOf(map2.get(MusicListFragment$4.decrypt("107e607c6c777d6b"))), MusicListFragment$4.decrypt("107e607c6c7a"), ""));
            // Flag 2 is MediaItem.FLAG_PLAYABLE, marking each entry as playable rather than
            // browsable.
            arrayList.add(new MediaBrowserCompat.MediaItem(builder.build().getDescription(), 2));
        }
        // The whole queue is replaced, and playList is set to the same source list, so index i
        // selects the same song in both.
        MediaItemCache.getInstance().items = arrayList;
        MusicActivity.playList = MusicListFragment.getListmap(musicListFragment);
        // i is the clicked adapter position, used as-is; it matches the intended item only when
        // the adapter shows this list in the same order.
        MediaItemCache.getInstance().position = i;
        // play is called last, after the new list and position have been stored.
        ControllerHolder.getInstance().controller.getTransportControls().play();
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent) {
        // The refresh event is passed unchanged to the activity's static handler.
        IconSearchActivity.invokeRefresh((IconSearchActivity) this.target, refreshEvent);
    }
}
