/*
 * Forwards a pull-to-refresh to the folder page's static handler, or a song's more tap to the
 * music search page's download request, depending on which interface it is registered as; selector
 * is stored but not read.
 */
package androidx.activity.result;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.synerel.activity.LanzouFolderActivity;
import com.media.vip.adapter.MusicAdapter;
import com.synerel.activity.MusicSearchActivity$6;

import java.util.HashMap;

/** Listeners chosen by selector; target must match the case's cast. */
public final class RefreshAndMoreClickListeners implements OnRefreshListener, MusicAdapter.OnMoreClickListener {
    public final Object target;
    public final int selector;

    /**
     * One class serves both uses, so the caller must pair target with the interface it registers:
     * a LanzouFolderActivity for refresh, a MusicSearchActivity$6 for more clicks.
     */
    public RefreshAndMoreClickListeners(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        LanzouFolderActivity.onRefresh((LanzouFolderActivity) this.target, refreshLayout);
    }

    // MusicSearchActivity$6's results: "more" asks for the song's download choices.
    @Override
    public final void onMoreClick(HashMap item) {
        ((MusicSearchActivity$6) this.target).activity.downMusic(String.valueOf(item.get(MusicSearchActivity$6.decodeString("121b"))), String.valueOf(item.get(MusicSearchActivity$6.decodeString("3612111e1f"))));
    }
}
