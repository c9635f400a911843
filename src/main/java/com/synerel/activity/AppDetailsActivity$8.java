package com.synerel.activity;

import java.util.function.Consumer;

/** Piece of AppDetailsActivity: loads an address into its web view on the UI thread. */
public final class AppDetailsActivity$8 implements Consumer<String> {
    public final AppDetailsActivity this$0;

    public AppDetailsActivity$8(AppDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void accept(String url) {
        this$0.runOnUiThread(new WebLoadRunnable(this, url, new ConsumerRouter(this$0, 0)));
    }
}
