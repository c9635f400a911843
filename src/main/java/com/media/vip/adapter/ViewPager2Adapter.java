/*
 * Feeds a ViewPager2 from a list of fragments: the page at each position is the fragment at that
 * index, and the page count is the list's size.
 */
package com.media.vip.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        // The list is kept by reference, so later changes to it change the pages.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
