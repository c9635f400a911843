/*
 * Supplies grid span sizes so that the item at adapter position 0 spans three columns and every
 * other item spans one.
 */
package com.media.vip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FirstItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public FirstItemSpanSizeLookup() {
    }

    @Override
    public final int getSpanSize(int position) {
        // Only position 0 is widened; with three columns this would give it a full row, while any
        // larger span count leaves it partial.
        switch (position) {
            case 0: {
                return 3;
            }
            default:
                return 1;
        }
    }
}
