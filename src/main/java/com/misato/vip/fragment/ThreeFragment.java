/*
 * Third home page: a toolbar padded below the status bar, a list from HomeThreeAdapter, and a tab
 * pager holding HomeTwoFragment and HomeThreeFragment. onInitView hands the injected
 * ActivityRouter to the adapter and to HomeTwoFragment, so the router must be in place before it
 * runs. onAttach supplies it through Hilt's component.
 */
package com.misato.vip.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.media.vip.ActivityRouter;
import com.media.vip.adapter.HomeThreeAdapter;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentThreeBinding;
import com.synerel.activity.MenuClickListener;
import com.synerel.activity.MyCollectionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import javax.inject.Inject;

/** 首页第三页: 工具, 软件与收藏的工具 */
public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {
    @Inject
    public ActivityRouter inverseAspect;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((ThreeFragmentInjector) new FragmentComponentManager(this).generatedComponent()).inject(this);
    }

    public static void handleClick(ThreeFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.context, MyCollectionActivity.class));
    }

    /**
     * doOnApplyWindowInsets passes the padding the view had at first, so each call sets the top
     * from that base rather than adding again. For example, a base top of 8 px and a 24 px status
     * bar give 32 px.
     */
    public static WindowInsetsCompat applyInsets(ThreeFragment fragment, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        view.setPadding(padding.start, padding.top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentThreeBinding binding, FragmentActivity activity) {
        ViewUtils.doOnApplyWindowInsets(binding.toolbar, (v, insets, padding) -> applyInsets(this, v, insets, padding));
        binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 10));
        // the adapter's second item holds the tool grid
        binding.rv.setAdapter(new HomeThreeAdapter(new ArrayList<>(List.of(new HashMap<>(), new HashMap<>())), inverseAspect, activity));
        HomeTwoFragment homeTwoFragment = new HomeTwoFragment();
        homeTwoFragment.setInverseAspect(inverseAspect);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeTwoFragment);
        fragments.add(new HomeThreeFragment());
        binding.viewPager.setAdapter(new ViewPager2Adapter(activity, fragments));
        // Tab titles come from each page's getPageName, so every fragment in the list must be a
        // BaseFragment or the cast fails.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(((BaseFragment<?>) fragments.get(position)).getPageName())).attach();
    }

    @Override
    public void lazyLoad() {}
}
