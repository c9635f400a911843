/*
 * Click listener with no target that picks one of two static handlers by selector: 0 for the
 * drawing screen, any other value for the game search snackbar action.
 */
package com.synerel.activity;

import android.view.View;

public final class SimpleActivityClickListener implements View.OnClickListener {
    public final int selector;

    public SimpleActivityClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0 -> DrawActivity.callDoNothing(view);
            default -> GameSearchActivity.invokeSnackbarActionClick(view);
        }
    }
}
