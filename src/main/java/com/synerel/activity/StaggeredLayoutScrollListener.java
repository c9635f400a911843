package com.synerel.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Makes a staggered grid recompute each item's span whenever the scroll state changes, after the
 * default handling has run.
 */
public final class StaggeredLayoutScrollListener extends RecyclerView.OnScrollListener {

    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredLayoutScrollListener(final StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // This lets the layout manager re-place items, which can close gaps in the columns. It
        // runs on every state change, not only when scrolling stops.
        this.layoutManager.invalidateSpanAssignments();
    }
}
