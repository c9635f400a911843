/*
 * Routes a View click to one of eight handlers chosen by the kind fixed at construction. Kinds 0
 * to 6 cast the target to a specific activity (or, for kind 2, an AlertDialog) and pass it with
 * the view to a static method. Any other kind, negative ones included, treats the target as
 * WallpaperTwoActivity$5. A target whose type does not match its kind throws ClassCastException
 * only when the click arrives.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ActivityNavClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityNavClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                BuyerWelfareActivity.dispatchDownloadClick((BuyerWelfareActivity) this.target, v);
                break;
            case 1:
                FirstActivity.onLinkClick((FirstActivity) this.target, v);
                break;
            case 2:
                LuckyWheelActivity.onDismissClick((AlertDialog) this.target, v);
                break;
            case 3:
                PhoneAttributionActivity.copyClickBridge((PhoneAttributionActivity) this.target, v);
                break;
            case 4:
                PictureCompressActivity.onCompressClick((PictureCompressActivity) this.target, v);
                break;
            case 5:
                RandomBeautiesActivity.onRandomClick((RandomBeautiesActivity) this.target, v);
                break;
            case 6:
                TranslationActivity.copyResult((TranslationActivity) this.target, v);
                break;
            default:
                final WallpaperTwoActivity$5 wallpaperTwoActivity$5 = (WallpaperTwoActivity$5) this.target;
                // The getClass() result is unused; the call only throws NullPointerException early
                // if the target is null.
                wallpaperTwoActivity$5.getClass();
                final WallpaperTwoActivity activity = wallpaperTwoActivity$5.this$0;
                // The intent is built from the enclosing activity's context, and the clicked view
                // is not used in this case.
                activity.startActivity(new Intent(activity.context, (Class) DownActivity.class));
                break;
        }
    }
}
