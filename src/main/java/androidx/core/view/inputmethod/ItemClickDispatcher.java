/*
 * Forwards item clicks, with target, to the IPTV page's static handler; the switch has only a
 * default branch, so every selector takes that path.
 */
package androidx.core.view.inputmethod;

import android.view.View;

import com.media.vip.base.BaseAdapter;
import com.synerel.activity.IptvActivity;

import java.util.HashMap;

/** Item clicks chosen by selector; target must match the case's cast. */
public final class ItemClickDispatcher implements BaseAdapter.ItemClickListener {
    public final Object target;
    public final int selector;

    public ItemClickDispatcher(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (this.selector) {
            // item is cast to HashMap and passed ahead of position.
            default -> IptvActivity.onItemClick((IptvActivity) this.target, view, (HashMap) item, position);
        }
    }
}
