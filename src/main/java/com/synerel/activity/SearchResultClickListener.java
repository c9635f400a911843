/*
 * Handles a click on a search result by marking that position as selected in the adapter. It then
 * asks the outer search activity to play the track, using two string values read from the clicked
 * item map.
 */
package com.synerel.activity;

import android.view.View;

import com.media.vip.adapter.MusicAdapter;
import com.media.vip.base.BaseAdapter;

import java.util.HashMap;

public final class SearchResultClickListener implements BaseAdapter.ItemClickListener {

    public final MusicSearchActivity$6 owner;
    public final MusicAdapter adapter;

    public SearchResultClickListener(MusicSearchActivity$6 parent, MusicAdapter musicAdapter) {
		this.owner = parent;
		this.adapter = musicAdapter;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        HashMap map = (HashMap) obj;
		MusicSearchActivity$6 parent = this.owner;
		MusicAdapter musicAdapter = this.adapter;
//更新歌曲列表点击的歌曲
        musicAdapter.setSelection(i);
        // String.valueOf turns a missing key into the text "null", which is passed to play
        // unchanged.
        String trackInfo = String.valueOf(map.get(MusicSearchActivity$6.decodeString("121b")));
        String trackSource = String.valueOf(map.get(MusicSearchActivity$6.decodeString("3612111e1f")));
        parent.activity.play(trackInfo, trackSource);//播放歌曲
    }

}
