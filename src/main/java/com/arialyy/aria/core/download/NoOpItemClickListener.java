package com.arialyy.aria.core.download;

import android.view.View;

import com.media.vip.base.BaseAdapter;

/** Item clicks of the app lists that have no action; kind 4 is the only one the code uses. */
public final class NoOpItemClickListener implements BaseAdapter.ItemClickListener {
    public final int kind;

    public NoOpItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
    }
}
