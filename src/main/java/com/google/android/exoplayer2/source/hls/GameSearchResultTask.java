/*
 * Builds the game search result list by calling GameSearchActivity.invokeBuildResultList on the
 * stored activity when run.
 */
package com.google.android.exoplayer2.source.hls;

import com.synerel.activity.GameSearchActivity;

/** UI tasks chosen by selector; target must match the case's cast. */
public final class GameSearchResultTask implements Runnable {
    public final int selector;
    public final Object target;

    public GameSearchResultTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every selector value falls to the default branch, so target must be a GameSearchActivity
        // or the cast throws.
        switch (this.selector) {
            default -> GameSearchActivity.invokeBuildResultList((GameSearchActivity) this.target);
        }
    }
}
