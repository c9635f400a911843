/*
 * On every scroll-state change, asks a StaggeredGridLayoutManager to recompute which span each
 * item occupies.
 */
package com.synerel.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

    public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
        public final StaggeredGridLayoutManager manager;

        public StaggeredScrollListener(StaggeredGridLayoutManager lm) {
            this.manager = lm;
        }

        @Override
        public final void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
            // invalidateSpanAssignments drops the cached span positions and requests a new layout,
            // which can close gaps left between columns.
            this.manager.invalidateSpanAssignments();
        }
    }
