/*
 * Grid span rule in which only the listed positions fill a whole row; every other position takes
 * one span.
 */
package com.media.vip.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BaseAdapter$2 extends GridLayoutManager.SpanSizeLookup {

    public final int[] spanPositions;
    public final GridLayoutManager manager;

    public BaseAdapter$2(GridLayoutManager manager, int[] spanPositions) {
        this.spanPositions = spanPositions;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int position) {
        int[] iArr = this.spanPositions;
        // A linear scan on each call; repeated entries in the array change nothing.
        for (int i : iArr) {
            if (position == i) {
                return this.manager.getSpanCount();
            }
        }
        return 1;
    }
}
