package com.google.android.exoplayer2.source;

import com.synerel.activity.BrainsActivity;

/** Background tasks chosen by selector; target must match the case's cast. */
public final class ufed9ufeabu62au643_2 implements Runnable {
    public final Object target;
    public final int selector;

    public ufed9ufeabu62au643_2(Object target, int selector) {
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
