// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a ViewPager2 of banner pages turning on its own while resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private final Runnable turn = this::turnPage;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, -1, -1);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public void create(List<T> data) {
        initPages(this, data);
    }

    /** puts the pages' data in and starts turning */
    public static void initPages(BannerViewPager view, List data) {
        view.adapter.mList.clear();
        view.adapter.mList.addAll(data);
        view.adapter.notifyDataSetChanged();
        view.removeCallbacks(view.turn);
        view.postDelayed(view.turn, 3000);
    }

    /**
     * After the last page this wraps back to the first with a backward smooth scroll, unlike
     * BannerViewPager, which by default loops forward without turning back.
     */
    private void turnPage() {
        int count = adapter.getItemCount();
        if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        postDelayed(turn, 3000);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        removeCallbacks(turn);
        postDelayed(turn, 3000);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        removeCallbacks(turn);
    }
}
