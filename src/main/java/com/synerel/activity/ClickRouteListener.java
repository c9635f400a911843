/*
 * On click, requests storage permission through StorageUtils for the activity reached via the
 * callback's owner. The work to run is a DownloadConsumer2 built from the callback, the stored url
 * and mode 1.
 */
package com.synerel.activity;

import android.view.View;

import com.core.vip.utils.StorageUtils;

public final class ClickRouteListener implements View.OnClickListener {
    public final ExpressParseCallback callback;
    public final String url;

    public ClickRouteListener(ExpressParseCallback callback, String str) {
        this.callback = callback;
        this.url = str;
    }

    @Override
    public final void onClick(View v) {
        ExpressParseCallback callback = this.callback;
        StorageUtils.requestPermission(callback.owner.this$0,
                new DownloadConsumer2(callback, this.url, 1));
    }
}
