/*
 * Handles a tap on one of the fragment's category buttons. It first updates the button adapter's
 * selection, then moves the fragment's pager to the same index.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.media.vip.base.BaseAdapter;
import com.media.vip.music.fragment.PlayListAllFragment;
import com.misato.vip.movie.adapter.MovieButtonAdapter;

/** PlayListAllFragment's category buttons: the picked one is marked and its page shown. */
public final class PlayListCategoryClickListener implements BaseAdapter.ItemClickListener {
    public final PlayListAllFragment fragment;
    public final MovieButtonAdapter adapter;

    public PlayListCategoryClickListener(PlayListAllFragment fragment, MovieButtonAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The clicked position serves as both the adapter selection and the pager page, so the
        // buttons and the pages must be in the same order and count.
        adapter.setSelection(position);
        fragment.binding.viewPager.setCurrentItem(position);
    }
}
