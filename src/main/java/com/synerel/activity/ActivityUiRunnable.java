package com.synerel.activity;

import android.app.Activity;

/** UI task run on the activity's thread; kind 0: FolderCleanActivity's clean has finished. */
public final class ActivityUiRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityUiRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> FolderCleanActivity.invokeEnableCleanButton((FolderCleanActivity) activity);
        }
    }
}
