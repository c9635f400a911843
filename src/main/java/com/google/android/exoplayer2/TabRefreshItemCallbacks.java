/*
 * Forwards tab configuration, pull-to-refresh and item-click callbacks to static helpers on three
 * different activities, casting the one shared target to each activity's type. An instance
 * therefore serves only the callback whose activity target really is; the other two throw
 * ClassCastException.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.synerel.activity.AppManagerActivity;
import com.synerel.activity.AvatarTwoActivity;
import com.synerel.activity.SearchActivity;
import com.media.vip.base.BaseAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TabRefreshItemCallbacks implements
        TabLayoutMediator.TabConfigurationStrategy,
        BaseAdapter.ItemClickListener,
        OnRefreshListener {

    public final Object target;

    public TabRefreshItemCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        SearchActivity.setupTab((SearchActivity) target, tab, position);
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        AvatarTwoActivity.dispatchRefresh((AvatarTwoActivity) target, refreshEvent);
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        // The clicked item must be an AppInfo, and the argument order differs from this method's
        // own.
        AppManagerActivity.onItemSelect((AppManagerActivity) target, v, (com.misato.vip.service.domain.AppInfo) data, position);
    }
}
