/*
 * Pages a RecyclerView one item at a time: a PagerSnapHelper snaps each scroll to a single item,
 * and this manager turns RecyclerView events into OnViewPagerListener calls. Each scroll step
 * records its direction in drift, which decides how a detached page is reported. Reaching the idle
 * scroll state reports the page that was snapped to.
 */
package com.media.vip.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView layout that shows one page at a time and reports page changes. */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * Last scroll delta on either axis; zero or positive means the list moved toward later items.
     */
    private int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing the listener first keeps a single registration when the view is attached to a
        // window again.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) return;
        View view = snapHelper.findSnapView(this);
        if (view == null) return;
        int position = getPosition(view);
        // isBottom is true only for the last item: with 10 items, that is position 9.
        listener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // Fires whenever an attach leaves exactly one child, as when the first page is laid out.
        if (listener != null && getChildCount() == 1) listener.onInitComplete();
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // isNext is true when the last scroll moved forward or did not move at all.
        if (listener != null) listener.onPageRelease(drift >= 0, getPosition(view));
    }
}
