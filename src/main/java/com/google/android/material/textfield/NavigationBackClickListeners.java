/*
 * Sends a back click to one of two screens, picked by a selector fixed at construction.
 */
package com.google.android.material.textfield;

import android.view.View;

import com.synerel.activity.FloatTimeActivity;
import com.synerel.activity.PictureGreyActivity;

/** Navigation (back) clicks chosen by selector; target must match the case's cast. */
public final class NavigationBackClickListeners implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public NavigationBackClickListeners(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only selector 2 is matched. Every other value, including 0 and negatives, treats target
        // as a PictureGreyActivity.
        switch (this.selector) {
            case 2 -> FloatTimeActivity.invokeBackClick((FloatTimeActivity) this.target, view);
            default -> PictureGreyActivity.backClick((PictureGreyActivity) this.target, view);
        }
    }
}
