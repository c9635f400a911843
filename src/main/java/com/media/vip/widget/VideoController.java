package com.media.vip.widget;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/** Controller of the vertical video list: its page views are the control components. */
public class VideoController extends BaseVideoController {
    public VideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
