/*
 * Routes a click to one of four actions, picked by a selector fixed at construction. Each case
 * casts the one stored target to the type its action needs.
 */
package com.google.android.material.sidesheet;

import android.app.Dialog;
import android.view.View;

import com.synerel.activity.MorseActivity;
import com.synerel.activity.TimeActivity;
import com.synerel.activity.WordBoardActivity;

/** Click handlers chosen by selector; target must match the case's cast. */
public final class SideSheetClickListeners implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public SideSheetClickListeners(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 4, 10 and 12 have explicit cases, so any other selector, including 0, takes the
        // default.
        switch (this.selector) {
            case 4 -> MorseActivity.invokeCopyResult((MorseActivity) this.target, view);
            case 10 -> TimeActivity.handleIncreaseClick((TimeActivity) this.target, view);
            case 12 -> WordBoardActivity.openBackColorPicker((WordBoardActivity) this.target, view);
            // With the default, target must be a Dialog, and the click dismisses it.
            default -> ((Dialog) this.target).dismiss();
        }
    }
}
