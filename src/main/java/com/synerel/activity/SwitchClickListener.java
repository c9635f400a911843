/*
 * Sends clicks for ten unrelated screens through one listener class. The index chosen at
 * construction selects a static bridge method and decides what type the target is cast to. A
 * mismatched pair fails with ClassCastException only when the view is clicked.
 */
package com.synerel.activity;

import android.view.View;

import com.misato.vip.fragment.FourFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    /**
     * The index and target are final, so one instance always routes to the same handler.
     */
    public SwitchClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    // Forwards the click to the handler selected by index.
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AppDetailsActivity.onDownloadClick((AppDetailsActivity) this.target, view);
                return;
            case 1:
                DictionaryActivity.handleSearchClick((DictionaryActivity) this.target, view);
                return;
            case 2:
                GameActivity.onViewClick((GameActivity) this.target, view);
                return;
            case 3:
                IconSearchActivity.clickNavigation((IconSearchActivity) this.target, view);
                return;
            case 4:
                LengthActivity.onViewClick((LengthActivity) this.target, view);
                return;
            case 5:
                MiniEnglishActivity.onConvertClick((MiniEnglishActivity) this.target, view);
                return;
            case 6:
                MusicNetEaseActivity.onPrimaryClick((MusicNetEaseActivity) this.target, view);
                return;
            case 7:
                PictureColorActivity.onViewClick((PictureColorActivity) this.target, view);
                return;
            case 8:
                WechatCoverActivity.runInBackground((WechatCoverActivity) this.target, view);
                return;
            // Every index outside 0 to 8 reaches FourFragment.openHelp, so the target must then be
            // a FourFragment rather than an activity.
            default:
                FourFragment.openHelp((FourFragment) this.target, view);
                return;
        }
    }
}
