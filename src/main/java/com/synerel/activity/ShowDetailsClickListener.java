/*
 * Routes a click to one of eight handlers by kind. Most kinds cast the target to an activity and
 * call a static handler on it. Kinds 0 and 6 instead reach an activity through an owner object and
 * start DownActivity, and kind 6 adds a shared-element transition anchored on the clicked view.
 */
package com.synerel.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ShowDetailsClickListener implements View.OnClickListener {
    // selects the handler run by this listener
    public final int kind;

    public final Object target;

    public ShowDetailsClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 6 needs a TranslationActivity target.
                TranslationActivity.lambda$onCreate$6((TranslationActivity)this.target, view);
                return;
            }
            case 0: {
                AvatarDetailsActivity$1 owner = (AvatarDetailsActivity$1)this.target;
                // this$0 is the owner's enclosing activity. Its context builds the intent, which
                // starts without the transition options that kind 6 passes.
                AvatarDetailsActivity activity = owner.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                return;
            }
            case 1: {
                BuyerWelfareActivity.dispatchReloadImage((BuyerWelfareActivity)this.target, view);
                return;
            }
            case 2: {
                HistoryActivity.showDatePickerDialog((HistoryActivity)this.target, view);
                return;
            }
            case 3: {
                IptvActivity.onNavigationClick((IptvActivity)this.target, view);
                return;
            }
            case 4: {
                PhoneAttributionActivity.onResultClick((PhoneAttributionActivity)this.target, view);
                return;
            }
            case 5: {
                RandomBeautiesActivity.lambda$setupClickListeners$2((RandomBeautiesActivity)this.target, view);
                return;
            }
            case 6: {
                // For this kind the target is a ShortVideoCallback2, and the activity is reached
                // through its owner.
                ShortVideoActivity$5 owner = ((ShortVideoCallback2)this.target).owner;
                // The context must be an Activity or this cast throws. The returned options are
                // passed as a bundle to the startActivity call below.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity)owner.activity.context, view, ShortVideoCallback2.xorHexDecode("4a0f1a06141314140f08"));
                ShortVideoActivity activity = owner.activity;
                Context context = activity.context;
                // Passing the bundle makes the start use the scene transition, and the transition
                // name given above is the key by which the started activity matches the shared
                // view.
                activity.startActivity(new Intent(context, DownActivity.class), options.toBundle());
                return;
            }
        }
    }
}
