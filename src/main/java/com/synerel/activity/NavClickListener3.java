/*
 * Dispatches eight kinds of click by index, mostly to static bridge methods on various activities.
 * The last three branches open DownActivity from different kinds of target. The target is untyped
 * and cast per branch, so the index used at construction fixes what the target must be.
 */
package com.synerel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.core.vip.utils.ActivityUtils;

public final class NavClickListener3 implements View.OnClickListener {
    public final int index;
    public final Object target;

    public NavClickListener3(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (this.index) {
            case 0:
                FontSizeActivity.onViewClick((FontSizeActivity) this.target, view);
                return;
            case 1:
                LedActivity.callOpenTextColorPicker((LedActivity) this.target, view);
                return;
            case 2:
                // Here the target may be any Activity, and the clicked view is not passed on.
                ActivityUtils.showChoiceDialog((Activity) this.target);
                return;
            case 3:
                // Index 3 expects an ActivityResultLauncher as its target rather than an activity.
                PictureHideActivity.launchOnClick((ActivityResultLauncher) this.target, view);
                return;
            case 4:
                PictureUrlActivity.onSubmitClick((PictureUrlActivity) this.target, view);
                return;
            case 5:
                RubbishActivity.onPasteClicked((RubbishActivity) this.target, view);
                return;
            case 6:
                StickerSearchActivity$2 owner = (StickerSearchActivity$2) this.target;
                owner.getClass();
                StickerSearchActivity activity = owner.this$0;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            // The fallback treats the target as a plain Context and starts DownActivity from it
            // directly. Case 6 opens the same screen through the enclosing StickerSearchActivity.
            default:
                context = (Context) this.target;
                context.startActivity(new Intent(context, DownActivity.class));
                return;
        }
    }
}
