/*
 * Forwards each list item click to MovieSearchActivity's handler, passing the wrapped activity,
 * the clicked view, the item cast to HashMap and the position in that order.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.movie.activity.MovieSearchActivity;

import java.util.HashMap;

/** Item clicks chosen by selector; target must match the case's cast. */
public final class MovieSearchItemClickListener implements BaseAdapter.ItemClickListener {
    public final Object target;
    public final int selector;

    public MovieSearchItemClickListener(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // Every selector value takes the default branch; a target that is not a
        // MovieSearchActivity fails here with ClassCastException.
        switch (this.selector) {
            default -> MovieSearchActivity.dispatchItemClick((MovieSearchActivity) this.target, view, (HashMap) item, position);
        }
    }
}
