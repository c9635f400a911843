package com.synerel.activity;

/** The skip-button holder of FirstActivity: its activity owns the countdown timer. */
public final class FirstActivity$1 {
    public final FirstActivity this$0;

    public FirstActivity$1(FirstActivity activity) {
        this.this$0 = activity;
    }
}
