/*
 * Passes a pull-to-refresh, along with the fragment and its binding, to the hot search fragment's
 * static refresh handler.
 */
package androidx.fragment.app;

import com.misato.vip.databinding.FragmentHotSearchBinding;
import com.misato.vip.fragment.HotSearchFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Refreshes the hot search list. */
public final class HotSearchRefreshListener implements OnRefreshListener {
    /**
     * Both references are fixed at construction, so a listener built for one binding keeps using
     * it.
     */
    public final HotSearchFragment fragment;
    public final FragmentHotSearchBinding binding;

    public HotSearchRefreshListener(HotSearchFragment fragment, FragmentHotSearchBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        HotSearchFragment.refreshSearch(this.fragment, this.binding, refreshLayout);
    }
}
