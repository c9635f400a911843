/*
 * Sends clicks from ten different screens through one listener. The index fixed at construction
 * picks a static bridge method, or the inline DownActivity launch for 7, and also decides what
 * type the untyped target is cast to. A mismatched index and target pair only fails, with
 * ClassCastException, when the view is clicked.
 */
package com.synerel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class MenuClickListener2 implements View.OnClickListener {
    public final int index;
    public final Object target;

    public MenuClickListener2(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 8 map to specific screens. Anything else reaches VolumeActivity, so an
        // out-of-range index still casts the target to VolumeActivity.
        switch (this.index) {
            case 0:
                HistoryActivity.handleBackClick((HistoryActivity) this.target, view);
                return;
            case 1:
                IdiomActivity.onBackClicked((IdiomActivity) this.target, view);
                return;
            case 2:
                LrcSearchActivity.onViewClick((LrcSearchActivity) this.target, view);
                return;
            case 3:
                MovieDetailsActivity.invokeNavigateBack((MovieDetailsActivity) this.target, view);
                return;
            case 4:
                MusicNetEaseActivity.onSecondaryClick((MusicNetEaseActivity) this.target, view);
                return;
            case 5:
                PhoneAttributionActivity.backClickBridge((PhoneAttributionActivity) this.target, view);
                return;
            case 6:
                RandomActivity.generateNumbers((RandomActivity) this.target, view);
                return;
            case 7:
                // Index 7 is handled inline rather than through a static bridge. It starts
                // DownActivity from the activity that encloses the ShortVideoTestActivity$1
                // target, using that activity's context field.
                ShortVideoTestActivity$1 owner = (ShortVideoTestActivity$1) this.target;
                owner.getClass();
                ShortVideoTestActivity activity = owner.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                return;
            case 8:
                TranslationActivity.translateText((TranslationActivity) this.target, view);
                return;
            default:
                VolumeActivity.onViewClick((VolumeActivity) this.target, view);
                return;
        }
    }
}
