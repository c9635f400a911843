/*
 * Routes one View.OnClickListener type to many screens. Each instance stores an integer kind and
 * an untyped target, and onClick switches on kind to cast the target and pass the click to a
 * static handler on the matching screen class. The code that builds the listener must pair each
 * kind with a target of the right class, because a mismatch only shows up as a ClassCastException
 * when the view is clicked. Kind 1 is handled inline by starting DownActivity, and any value
 * outside 0 to 10 falls through to MusicActivity.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import com.misato.vip.databinding.FragmentAppListBinding;
import com.misato.vip.fragment.AppListFragment;
import com.misato.vip.music.activity.MusicActivity;

/**
 * 通用点击监听：按 kind 分派到各页面的点击处理
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 through 10 each have their own case, and every other
     * value, negatives included, goes to the default case.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every branch; its runtime class must match the cast in
     * whichever case kind selects.
     */
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // AtlasParseActivity
                AtlasParseActivity.onParseClick((AtlasParseActivity) target, v);
                break;
            case 1: {
                // AvatarTwoActivity$2
                AvatarTwoActivity$2 self = (AvatarTwoActivity$2) target;
                AvatarTwoActivity activity = self.this$0;
                // Builds the explicit intent from the outer activity's context field and launches
                // it through that same activity.
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                break;
            }
            case 2:
                // DrawActivity
                DrawActivity.callBackClicked((DrawActivity) target, v);
                break;
            case 3:
                // FirstActivity
                FirstActivity.onSkipClick((FirstActivity) target, v);
                break;
            case 4:
                // LuckyWheelActivity
                LuckyWheelActivity.onBackClick((LuckyWheelActivity) target, v);
                break;
            case 5:
                // MusicKgActivity
                MusicKgActivity.onKgClick((MusicKgActivity) target, v);
                break;
            case 6:
                // PictureBingActivity
                PictureBingActivity.onBingClick((PictureBingActivity) target, v);
                break;
            case 7:
                // PlacardActivity
                PlacardActivity.onNavigationClick((PlacardActivity) target, v);
                break;
            case 8:
                // SearchPictureActivity
                SearchPictureActivity.openDownloads((SearchPictureActivity) target, v);
                break;
            case 9:
                // SpecialTextActivity
                SpecialTextActivity.onBackClicked((SpecialTextActivity) target, v);
                break;
            case 10:
                // AppListFragment
                AppListFragment.invokeRefreshClick((FragmentAppListBinding) target, v);
                break;
            default:
                // MusicActivity
                MusicActivity.handleClick((MusicActivity) target, v);
                break;
        }
    }
}
