/*
 * Holds one item's adapter, activity, position and view holder and, when run on any thread, posts
 * DownAdapter$1$1 to the activity's UI thread, so that toasts and dialogs are created there.
 */
package com.media.vip.adapter;

import android.app.Activity;

import com.media.vip.base.BaseAdapter;

/** Piece of DownAdapter: the retry check of one item, started from its executor. */
public final class DownAdapter$1 implements Runnable {
    public final DownAdapter this$0;
    public final Activity activity;
    public final int position;
    public final BaseAdapter.ViewHolder viewHolder;

    public DownAdapter$1(DownAdapter this$0, Activity activity, int position, BaseAdapter.ViewHolder viewHolder) {
        this.this$0 = this$0;
        this.activity = activity;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new DownAdapter$1$1(this));
    }
}
