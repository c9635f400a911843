package com.google.android.exoplayer2.source.hls;

import com.misato.vip.databinding.ActivityTimeBinding;
import com.synerel.activity.TimeActivity$1;

import java.text.SimpleDateFormat;
import java.util.Date;

/** UI tasks chosen by selector; target must match the case's cast. */
public final class ClockTickTask implements Runnable {
    public final Object target;
    public final int selector;

    public ClockTickTask(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // Shows the current time on the clock, in the page's (hidden) pattern.
            default -> ((ActivityTimeBinding) ((TimeActivity$1) this.target).this$0.binding).tickerView
                    .setText(new SimpleDateFormat(TimeActivity$1.stringDecrypt("")).format(new Date()));
        }
    }
}
