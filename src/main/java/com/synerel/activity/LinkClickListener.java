package com.synerel.activity;

import android.view.View;

import com.core.vip.utils.StorageUtils;

public final class LinkClickListener implements View.OnClickListener {

    public final ExpressResultCallback owner;
    public final String paramMap;

    public LinkClickListener(ExpressResultCallback callback, String paramMap) {
        owner = callback;
        this.paramMap = paramMap;
    }

    @Override
    public void onClick(View v) {
        // Starts a download through StorageUtils, with a consumer built from the callback and
        // paramMap.
        StorageUtils.requestPermission(owner.outer.this$0, 
        new AriaDownloadConsumer2(owner, paramMap));
    }
}
