/*
 * Forwards a load-more event and an item click to the wrapped object, each method casting target
 * to its own type, so an instance serves only the role whose cast matches.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.media.vip.base.BaseAdapter;
import com.synerel.activity.SgameQueryActivity$1;
import com.synerel.activity.AvatarTwoActivity;

import java.util.HashMap;

/** Listeners chosen by selector; target must match the case's cast. */
public final class LoadMoreItemCallbacks implements OnLoadMoreListener, BaseAdapter.ItemClickListener {
    public final Object target;
    public final int selector;

    public LoadMoreItemCallbacks(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Only a default branch exists, so every selector value reaches the same call.
        switch (this.selector) {
            default -> AvatarTwoActivity.dispatchLoadMore((AvatarTwoActivity) this.target, refreshLayout);
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // View and position are dropped; only the item, cast to HashMap, is passed on.
        switch (this.selector) {
            default -> ((SgameQueryActivity$1) this.target).showQueryDialog((HashMap) item);
        }
    }
}
