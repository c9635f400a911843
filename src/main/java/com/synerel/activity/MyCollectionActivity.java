/*
 * Shows two collection lists in swipeable tabs, HomeThreeFragment first and
 * CollectionSoftwareFragment second, each tab titled by its fragment's getPageName.
 */
package com.synerel.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAvatarBinding;
import com.misato.vip.fragment.CollectionSoftwareFragment;
import com.misato.vip.fragment.HomeThreeFragment;

import java.util.ArrayList;

/** 我的收藏: 收藏的工具与软件 */
public class MyCollectionActivity extends BaseActivity<ActivityAvatarBinding> {
    /** ConfigDbCache keys of the collections */
    public enum CollectionKey { TOOLS, COLLECTION }

    @Override
    public String getPageName() {
        return stringDecrypt("", 124);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // List order sets tab order, so this fragment is position 0.
        fragments.add(new HomeThreeFragment());
        fragments.add(new CollectionSoftwareFragment());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // The cast means every fragment in the list must extend BaseFragment, or naming its tab
        // throws ClassCastException. attach must come after setAdapter, which is the order used
        // here.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(((com.media.vip.base.BaseFragment<?>) fragments.get(position)).getPageName())).attach();
    }
}
