/*
 * Forwards every click, with the clicked view, to the static DebugActivity.onViewClick; it holds
 * no state.
 */
package com.synerel.activity;

import android.view.View;

public final class DebugClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugActivity.onViewClick(view);
    }
}
