package com.google.android.material.search;

import com.synerel.activity.ShortVideoTestActivity;

import org.apache.commons.lang3.concurrent.TimedSemaphore;

/**
 * ﺙلﺩج picks the target type of ﻝجﻭق: 0 is SearchView, 1 is ShortVideoTestActivity, and any other
 * value is TimedSemaphore. A mismatched pair throws ClassCastException on run.
 */
public final class ufea9u630u62dufebd_2 implements Runnable {
    public ufea9u630u62dufebd_2(Object obj, int kind) {
        this.ﺙلﺩج = kind;
        this.ﻝجﻭق = obj;
    }

    @Override
    public final void run() {
        switch (ﺙلﺩج) {
            case 0:
                ((SearchView) ﻝجﻭق).requestFocusAndShowKeyboardIfNeeded();
                return;
            case 1:
                ShortVideoTestActivity.requestParse((ShortVideoTestActivity) ﻝجﻭق);
                return;
            default:
                ((TimedSemaphore) ﻝجﻭق).endOfPeriod();
        }
    }

    public final int ﺙلﺩج;
    public final Object ﻝجﻭق;
}
