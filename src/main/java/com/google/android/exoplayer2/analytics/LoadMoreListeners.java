/*
 * Routes a load-more gesture to AppListSearchActivity.callLoadMore, together with the refresh
 * layout that fired it.
 */
package com.google.android.exoplayer2.analytics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.synerel.activity.AppListSearchActivity;

/** Listeners chosen by selector; target must match the case's cast. */
public final class LoadMoreListeners implements OnLoadMoreListener {
    public final Object target;
    public final int selector;

    public LoadMoreListeners(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The switch has no case labels, so every selector value reaches the default branch, and
        // target must be an AppListSearchActivity.
        switch (this.selector) {
            default -> AppListSearchActivity.callLoadMore((AppListSearchActivity) this.target, refreshLayout);
        }
    }
}
