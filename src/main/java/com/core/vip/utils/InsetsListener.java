/*
 * Keeps a view clear of the system bars by resetting its bottom padding on each insets pass.
 */
package com.core.vip.utils;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/** Pads the view's bottom by the system bars' inset plus a margin in dp. */
public final class InsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final View view;
    public final int margin;

    public InsetsListener(View view, int margin) {
        this.view = view;
        this.margin = margin;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Starting from initialPadding rather than the current padding keeps repeated passes from
        // stacking the inset. For example, an 8 px base, a 48 px bar and 16 dp at density 2 give
        // 88 px.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                initialPadding.bottom + insets.getSystemWindowInsetBottom() + CommonUtils.dpToPx(view.getContext(), margin));
        return insets;
    }
}
