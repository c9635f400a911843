/*
 * A second kind-switched click dispatcher. The constructor stores an owner and an integer kind,
 * and onClick casts the owner according to kind and then either forwards to a static handler or
 * acts inline. Kinds 0 to 3 and 5 pass the owner straight to a screen's static method. Kind 4 and
 * the default branch work on an inner object and reach the enclosing activity through a field it
 * holds. The owner's class must agree with kind, or the cast fails at click time.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import com.misato.vip.fragment.FourFragment;
import com.misato.vip.music.activity.MusicActivity;
import com.misato.vip.music.activity.MusicActivity$2;

/**
 * Activity 导航/下载点击监听：按 kind 分派到各页面的点击处理
 */
public final class ActivityNavClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 5 have their own cases; any other value shows the Toast in the default branch.
     */
    public final int kind;
    public final Object owner;

    public ActivityNavClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // AppDetailsActivity
                AppDetailsActivity.onShareButtonClick((AppDetailsActivity) owner, v);
                break;
            case 1:
                // MiniEnglishActivity
                MiniEnglishActivity.onCopyClick((MiniEnglishActivity) owner, v);
                break;
            case 2:
                // MusicNetEaseActivity
                MusicNetEaseActivity.onNetEaseClick((MusicNetEaseActivity) owner, v);
                break;
            case 3:
                // TextReplaceActivity
                TextReplaceActivity.handleBackClick((TextReplaceActivity) owner, v);
                break;
            case 4: {
                // WallpaperSearchActivity$1: 跳转下载页
                WallpaperSearchActivity$1 self = (WallpaperSearchActivity$1) this.owner;
                // The inner object's this$0 field supplies the activity, whose context and
                // startActivity open the download page.
                WallpaperSearchActivity activity = self.this$0;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                break;
            }
            case 5:
                // FourFragment
                FourFragment.openDownPage((FourFragment) owner, v);
                break;
            default: {
                // MusicActivity$2: 弹出 Toast 提示
                MusicActivity$2 self = (MusicActivity$2) this.owner;
                MusicActivity activity = self.musicActivity;
                // The message text is produced by MusicActivity$2.stringDecrypt on each click and
                // is shown for the short duration in the activity's context.
                android.widget.Toast.makeText(
                    activity.context,
                    MusicActivity$2.stringDecrypt("c32b4d213d740c1b722f2a7f131e77"),
                    android.widget.Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
