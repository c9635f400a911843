package com.google.android.material.search;

import com.synerel.activity.ShortVideoTestActivity;

import org.apache.commons.lang3.concurrent.TimedSemaphore;

/**
 * kind picks the target type of target: 0 is SearchView, 1 is ShortVideoTestActivity, and any other
 * value is TimedSemaphore. A mismatched pair throws ClassCastException on run.
 */
public final class SearchTasks implements Runnable {
    public SearchTasks(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SearchView) target).requestFocusAndShowKeyboardIfNeeded();
                return;
            case 1:
                ShortVideoTestActivity.requestParse((ShortVideoTestActivity) target);
                return;
            default:
                ((TimedSemaphore) target).endOfPeriod();
        }
    }

    public final int kind;
    public final Object target;
}
