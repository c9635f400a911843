/*
 * Grid span rule in which positions start through end, inclusive, fill the whole row and every
 * other position takes one span.
 */
package com.media.vip.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BaseAdapter$1 extends GridLayoutManager.SpanSizeLookup {

    public final int start;
    public final int end;
    public final GridLayoutManager manager;

    public BaseAdapter$1(GridLayoutManager manager, int start, int end) {
        this.start = start;
        this.end = end;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int position) {
        // Example: start 2, end 4 and 3 spans give positions 2, 3 and 4 a size of 3, and position
        // 5 a size of 1.
        return (position < start || position > end) ? 1 : this.manager.getSpanCount();
    }
}
