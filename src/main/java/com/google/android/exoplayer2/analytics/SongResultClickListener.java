package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.media.vip.adapter.MusicAdapter;
import com.media.vip.base.BaseAdapter;
import com.synerel.activity.MusicSearchActivity$5;
import com.synerel.activity.MusicSearchActivity$6;

import java.util.HashMap;

/** Item clicks of a search result list; kind 1 (the only caller) plays the clicked song. */
public final class SongResultClickListener implements BaseAdapter.ItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object adapter;

    public SongResultClickListener(int kind, Object owner, Object adapter) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        HashMap map = (HashMap) obj;
        MusicSearchActivity$5 parent = (MusicSearchActivity$5) this.owner;
        // Same item keys as the other search result list.
        ((MusicAdapter) this.adapter).setSelection(i);
        parent.activity.play(String.valueOf(map.get(MusicSearchActivity$6.decodeString("121b"))),
                String.valueOf(map.get(MusicSearchActivity$6.decodeString("3612111e1f"))));
    }
}
