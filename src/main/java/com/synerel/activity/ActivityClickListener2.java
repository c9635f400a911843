/*
 * Routes a click to one of several activity handlers, chosen by the integer given with the target,
 * so one listener class serves many screens. Each branch casts the target to the type that kind
 * expects. A mismatched pair fails with a ClassCastException when the click happens, not when the
 * listener is built.
 */
package com.synerel.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the default, which treats
     * the target as a SgameInfoActivity.
     */
    public final int kind;
    public final Object target;

    public ActivityClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AtlasParseActivity$2 atlasOuter = (AtlasParseActivity$2) this.target;
                // Opens DownActivity, using the outer activity's context field as the Intent's
                // source.
                atlasOuter.this$0.startActivity(new Intent(atlasOuter.this$0.context, (Class<?>) DownActivity.class));
                break;
            case 1:
                BrainsActivity.callBackClick((BrainsActivity) this.target, view);
                break;
            case 2:
                ((ExpressResultCallback) this.target).outer.this$0.startActivity(new Intent(((ExpressResultCallback) this.target).outer.this$0.context, (Class<?>) DownActivity.class));
                break;
            case 3:
                IconMakerActivity.onIconClick((IconMakerActivity) this.target, view);
                break;
            case 4:
                Activity activity = (Activity) this.target;
                Intent intent = new Intent(activity, (Class<?>) DownActivity.class);
                // Starts a copy of the Intent built above, so the launch still targets
                // DownActivity from this activity.
                activity.startActivity(new Intent(intent));
                break;
            case 5:
                PictureWaterActivity.onBackClick((PictureWaterActivity) this.target, view);
                break;
            case 6:
                ScreenActivity.onScreenClicked((ScreenActivity) this.target, view);
                break;
            default:
                SgameInfoActivity.invokeBackClick((SgameInfoActivity) this.target, view);
                break;
        }
    }
}
