package com.synerel.activity;

import android.view.View;

import com.core.vip.utils.AppConfig;

public final class LinkClickListener implements View.OnClickListener {

    public final ExpressResultCallback owner;
    public final String paramMap;

    public LinkClickListener(ExpressResultCallback callback, String paramMap) {
        owner = callback;
        this.paramMap = paramMap;
    }

    @Override
    public void onClick(View v) {
        // Starts a download through AppConfig, with a consumer built from the callback and
        // paramMap.
        AppConfig.startDownload(owner.owner.this$0, 
        new AriaDownloadConsumer2(owner, paramMap));
    }
}
