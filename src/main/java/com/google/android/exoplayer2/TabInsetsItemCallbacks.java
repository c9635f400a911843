package com.google.android.exoplayer2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.synerel.activity.AtlasParseActivity;
import com.synerel.activity.MovieDetailsActivity;
import com.synerel.activity.SniffActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.music.activity.MusicActivity;
import com.media.vip.music.fragment.PlayListFragment$2;

import java.util.HashMap;

// The second constructor argument selects which item click this instance forwards.
public final class TabInsetsItemCallbacks implements
        TabLayoutMediator.TabConfigurationStrategy,
        ViewUtils.OnApplyWindowInsetsListener,
        BaseAdapter.ItemClickListener {

    /**
     * Only onItemClick reads this: 2 goes to MovieDetailsActivity, and any other value treats the
     * target as PlayListFragment$2.
     */
    public final int kind;
    public final Object target;

    public TabInsetsItemCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        SniffActivity.setupTab((SniffActivity) target, tab, position);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return AtlasParseActivity.applyWindowInsets((AtlasParseActivity) target, view, insets, initialPadding);
    }

    /**
     * Multiplying before dividing keeps sub-second precision. With sampleRate at 1000 and positionUs at
     * 2500000, the result is 2500, clamped to at most totalSamples − 1. Negative positions give 0.
     * The library's seek converter interface is protected, so this stays a plain method.
     */
    public long timeUsToSampleIndex(long positionUs) {
        final com.google.android.exoplayer2.extractor.FlacStreamMetadata seekMap = (com.google.android.exoplayer2.extractor.FlacStreamMetadata) target;
        // Converts microseconds to a sample index within [0, count - 1]
        return com.google.android.exoplayer2.util.Util.constrainValue(positionUs * seekMap.sampleRate
                / 1000000L, 0L, seekMap.totalSamples - 1L);
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        switch (kind) {
            case 2:
                MovieDetailsActivity.onListItemClick((MovieDetailsActivity) target, v, (HashMap) data, position);
                break;
            default: {
                HashMap map = (HashMap) data;
                // requireActivity throws if the fragment is detached. The activity must be a
                // MusicActivity.
                Fragment fragment = ((PlayListFragment$2) target).this$0;
                ((MusicActivity) fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                ((MusicActivity) fragment.requireActivity()).musicListFragment
                        .getMusicList(String.valueOf(map.get(PlayListFragment$2.decodeKey("724f"))));
                break;
            }
        }
    }
}
