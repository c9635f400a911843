/*
 * Shows a pull-to-refresh list of hot-search results loaded from the URL held in kw. onInitView
 * configures the RecyclerView, registers a refresh listener on binding.srl and triggers a refresh
 * at once. refreshSearchAction sends an HttpRequest whose result HotSearchFragment$1 renders. If
 * CommonUtils reports a VPN interface, it ends the refresh as failed instead.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentHotSearchBinding;
import com.core.vip.utils.CommonUtils;


public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {

     /**
      * Request URL; it stays null when the no-argument constructor is used.
      */
     private String kw;

    /**
     * The empty constructor lets the framework recreate the fragment; kw is unset in that case.
     */
    public HotSearchFragment() {
    }

    public HotSearchFragment(String kw) {
        this.kw = kw;
    }
    private void refreshSearchAction(FragmentHotSearchBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshAction) {
        // The request is only sent when no VPN interface is reported; otherwise the refresh ends
        // as failed at once.
        if (!CommonUtils.hasVpnInterface()) {
            HttpRequest request = new HttpRequest();
            request.url = kw;
            // The callback gets this same binding so it can fill binding.rv and close binding.srl.
            request.send().subscribe(new HotSearchFragment$1(this, binding));
        } else {
            binding.srl.finishRefresh(false);
        }
    }
    /**
     * Static bridge that takes the fragment explicitly; the RefreshLayout argument is passed along
     * but not read.
     */
    public static void refreshSearch(HotSearchFragment g, FragmentHotSearchBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshAction) { g.refreshSearchAction(binding, refreshAction); }
    @Override public void lazyLoad() { }
    @Override public void onInitView(Bundle savedInstanceState, FragmentHotSearchBinding binding, FragmentActivity ua) {
        binding.rv.setItemViewCacheSize( 9999);
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        binding.srl.setOnRefreshListener(new androidx.fragment.app.HotSearchRefreshListener(this, binding));
        // autoRefresh(0) starts a refresh with no delay, so the first load happens while the view
        // is built rather than in lazyLoad.
        binding.srl.autoRefresh(0);
    }
}
