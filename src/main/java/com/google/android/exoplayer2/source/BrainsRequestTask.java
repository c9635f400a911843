package com.google.android.exoplayer2.source;

import com.synerel.activity.BrainsActivity;

/** Background tasks chosen by selector; target must match the case's cast. */
public final class BrainsRequestTask implements Runnable {
    public final Object target;
    public final int selector;

    public BrainsRequestTask(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            default -> BrainsActivity.callRequestNumber((BrainsActivity) this.target);
        }
    }
}
