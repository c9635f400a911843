/*
 * Click listener for a hot-list button that hands each click to MovieHotAdapter.onNewGoClick.
 */
package com.misato.vip.movie.adapter;

import android.view.View;

public final class HotNewGoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        MovieHotAdapter.onNewGoClick(v);
    }
}
