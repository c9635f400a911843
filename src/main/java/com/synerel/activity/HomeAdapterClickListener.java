/*
 * Click handler for two list types, where the constructor overload fixes kind: the
 * MusicSearchActivity$2 overload sets 0 and the HomeTwoAdapter overload sets 1. onClick then casts
 * owner and payload back to the types that overload stored, and forwards to
 * MusicSearchActivity.performSearch or HomeTwoAdapter.toggleCardWithImage.
 */
package com.synerel.activity;

import android.view.View;

import com.media.vip.adapter.HomeTwoAdapter;
import com.misato.vip.databinding.ItemHomeTwoBinding;

/**
 * 列表项点击监听：0=音乐搜索结果，其它=首页卡片
 */
public final class HomeAdapterClickListener implements View.OnClickListener {
    /**
     * Set only by the two constructors, so it is always 0 or 1, and the default case always means
     * kind 1.
     */
    public final int kind;
    public final Object owner;
    public final java.util.HashMap map;
    public final Object payload; // 0 时为 HashMap，其它为 ItemHomeTwoBinding

    public HomeAdapterClickListener(MusicSearchActivity$2 owner, java.util.HashMap map, java.util.HashMap extraMap) {
        this.kind = 0;
        this.owner = owner;
        this.map = map;
        this.payload = extraMap;
    }

    public HomeAdapterClickListener(HomeTwoAdapter adapter, ItemHomeTwoBinding binding, java.util.HashMap map) {
        this.kind = 1;
        // The assignments come in a different order than in the other constructor, but all four
        // fields are still set.
        this.owner = adapter;
        this.payload = binding;
        this.map = map;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 0: {
                MusicSearchActivity$2 self = (MusicSearchActivity$2) this.owner;
                java.util.HashMap map = this.map;
                java.util.HashMap extraMap = (java.util.HashMap) this.payload;
                MusicSearchActivity.performSearch(self.this$0, map, extraMap);
                break;
            }
            default: {
                HomeTwoAdapter adapter = (HomeTwoAdapter) this.owner;
                java.util.HashMap map = this.map;
                ItemHomeTwoBinding binding = (ItemHomeTwoBinding) this.payload;
                HomeTwoAdapter.toggleCardWithImage(adapter, binding, map, v);
                break;
            }
        }
    }
}
