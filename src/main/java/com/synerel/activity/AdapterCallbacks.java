/*
 * One listener object serves three callback interfaces: item click, pull-to-refresh and window
 * insets. Each method casts the single owner to a different activity type. An instance therefore
 * works only for the callback that matches its owner; the other two throw ClassCastException.
 */
package com.synerel.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.media.vip.base.BaseAdapter;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class AdapterCallbacks implements BaseAdapter.ItemClickListener, OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener {
    public final Object owner;
    public AdapterCallbacks(final Object owner) {
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets, final ViewUtils.RelativePadding initialPadding) {
        return LuckyWheelActivity.onApplyInsets((LuckyWheelActivity) owner, view, insets, initialPadding);
    }

    @Override
    public void onItemClick(final View view,final int n,final Object o) {
        // The cast to HashMap is checked, but its String type arguments are not, so a map holding
        // other value types fails only when a value is read. The position n moves to the last
        // argument.
        AvatarMakeActivity.onAvatarItemClick((AvatarMakeActivity) owner, view, (HashMap<String, String>)o, n);
    }

    @Override
    public void onRefresh(final RefreshLayout refreshEvent) {
        PictureBingActivity.onPictureSearch((PictureBingActivity) owner, (RefreshLayout) refreshEvent);
    }
}
