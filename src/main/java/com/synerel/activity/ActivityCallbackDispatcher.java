/*
 * Adapts several callback interfaces onto static handlers of different screens, holding the
 * receiver as an untyped target plus a kind code. Only the window-insets callback looks at kind.
 * Load-more, refresh and more-click each cast target to one fixed class, so whoever constructs a
 * dispatcher must pair the interface it registers with a target of the matching class, or the cast
 * throws ClassCastException.
 */
package com.synerel.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.misato.vip.music.activity.MusicActivity;
import com.misato.vip.music.adapter.MusicAdapter;
import com.media.vip.music.fragment.MusicListFragment;
import com.media.vip.music.fragment.MusicListFragment$4;
import com.core.vip.utils.CommonUtils;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ActivityCallbackDispatcher implements OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener ,OnRefreshListener, MusicAdapter.OnMoreClickListener{
    public final int kind;
    public final Object target;

    public ActivityCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view,WindowInsetsCompat windowInsets,ViewUtils.RelativePadding padding) {
        // Kind 1 goes to QqBindActivity and kind 2 to ShortVideoActivity; any other value,
        // including 0, goes to WordBoardActivity.
        switch (kind) {
            case 1:
				return QqBindActivity.onInsetsApplied((QqBindActivity) target, view, windowInsets, padding);
            case 2:
				return ShortVideoActivity.onInsetsApplied((ShortVideoActivity) target,view, windowInsets, padding);
            default:
				return WordBoardActivity.applyWindowInsets((WordBoardActivity) target, view, windowInsets, padding);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        IconSearchActivity.onIconSelected((IconSearchActivity) target, event);
    }
    @Override
    public void onRefresh(RefreshLayout event) {
        WallpaperTwoActivity.onWallpaperSelected((WallpaperTwoActivity) target, event);
    }

    @Override
    public void onMoreClick(HashMap result) {
        // Reaches the enclosing fragment through the anonymous class's outer reference. It then
        // sends a request built from a substring of one entry of the clicked result, passing along
        // the MusicActivity's sheet layout and the activity itself.
        MusicListFragment fragment = ((MusicListFragment$4) target).this$0;
        CommonUtils.sendRequest(fragment.context,CommonUtils.substringBetween(String.valueOf(result.get(MusicListFragment$4.decrypt("107e607c6c777d6b"))),MusicListFragment$4.decrypt("107e607c6c7a"),""), ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout,fragment.requireActivity());
    }

}
