/*
 * Runs one of two jobs picked by kind. Kind 0 saves a Bilibili cover through the activity's static
 * helper. Any other kind runs the target through Failable.run, which rethrows checked exceptions
 * unchecked.
 */
package com.synerel.activity;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

public final class CoverTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CoverTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BilibiliCoverActivity.callSaveCoverImage((BilibiliCoverActivity) this.target);
                break;
            default:
                // For non-zero kinds, target must be a FailableRunnable, or the cast throws.
                Failable.run((FailableRunnable) this.target);
                break;
        }
    }
}
