/*
 * Routes one click to one of nine handlers chosen by an integer fixed at construction, so one
 * listener class serves several screens, a dialog and a list adapter. The target is cast to the
 * type each selector expects, so target and selector must be paired correctly or the click throws
 * ClassCastException.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.music.adapter.MusicPlayListAdapter;

public final class ActivityClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ActivityClickRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 7 are explicit; every other value, negative ones included, falls to the
        // adapter branch.
        switch (this.selector) {
            case 0 -> DictionaryActivity.handleBackClick((DictionaryActivity)this.target, view);
            case 1 -> FontSizeActivity.handleClick((FontSizeActivity)this.target, view);
            case 2 -> LedActivity.callOnShowClick((LedActivity)this.target, view);
            case 3 -> MiniEnglishActivity.onClearClick((MiniEnglishActivity)this.target, view);
            case 4 -> SgameQueryActivity.handleBackClick((SgameQueryActivity)this.target, view);
            case 5 -> ShortVideoTestActivity.openDownloads((ShortVideoTestActivity)this.target, view);
            case 6 -> ((AlertDialog)this.target).dismiss();
            case 7 -> WechatCoverActivity.fetchCover((WechatCoverActivity)this.target, view);
            default -> MusicPlayListAdapter.handleNewGoClick((MusicPlayListAdapter)this.target, view);
        }
    }
}
