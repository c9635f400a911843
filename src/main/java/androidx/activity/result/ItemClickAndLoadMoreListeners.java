/*
 * Serves as either an item-click or a load-more listener, forwarding each event with target to a
 * page's static handler; selector is stored but neither method reads it.
 */
package androidx.activity.result;

import android.view.View;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.synerel.activity.AppListSearchActivity;
import com.synerel.activity.LanzouFolderActivity;

/** Listeners chosen by selector; target must match the case's cast. */
public final class ItemClickAndLoadMoreListeners implements BaseAdapter.ItemClickListener, OnLoadMoreListener {
    public final Object target;
    public final int selector;

    public ItemClickAndLoadMoreListeners(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // Argument order differs from the callback's: item is cast to AppDetailsEntity and passed
        // before position.
        AppListSearchActivity.callOnItemClick((AppListSearchActivity) this.target, view, (AppDetailsEntity) item, position);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Used this way, target must be a LanzouFolderActivity, or the cast throws.
        LanzouFolderActivity.onLoadMore((LanzouFolderActivity) this.target, refreshLayout);
    }
}
