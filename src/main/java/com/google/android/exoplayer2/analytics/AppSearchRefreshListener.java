/*
 * Answers a pull-to-refresh by passing the stored activity, the search field and the refresh
 * layout that fired to AppListSearchActivity.callOnClearClick. Both references are fixed at
 * construction.
 */
package com.google.android.exoplayer2.analytics;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.synerel.activity.AppListSearchActivity;

/** Refreshes the app search with the search field's text. */
public final class AppSearchRefreshListener implements OnRefreshListener {
    public final AppListSearchActivity activity;
    public final TextView searchText;

    public AppSearchRefreshListener(AppListSearchActivity activity, TextView searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The stored TextView is cast to AppCompatEditText, so it must be one, or each refresh
        // throws ClassCastException.
        AppListSearchActivity.callOnClearClick(this.activity, (AppCompatEditText) this.searchText, refreshLayout);
    }
}
