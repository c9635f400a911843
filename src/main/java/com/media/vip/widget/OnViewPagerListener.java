/*
 * Page events of a pager layout. Each method has an empty default, so a listener overrides only
 * the events it needs.
 */
package com.media.vip.widget;

/** Page events of {@link ViewPagerLayoutManager}. */
public interface OnViewPagerListener {
    default void onInitComplete() {
    }

    default void onPageRelease(boolean isNext, int position) {
    }

    default void onPageSelected(int position, boolean isBottom) {
    }
}
