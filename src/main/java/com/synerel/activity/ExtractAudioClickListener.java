/*
 * Stateless click listener that passes every click to a static handler on ExtractAudioActivity.
 */
package com.synerel.activity;

import android.view.View;

public final class ExtractAudioClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ExtractAudioActivity.invokeEmptyClick(view);
    }
}
