/*
 * Makes one deferred call when kind is 3, passing arg as a Bitmap to the target's saveResult.
 */
package com.google.android.exoplayer2.source;

import android.graphics.Bitmap;

import com.synerel.activity.PictureHideActivity$1;

/** Background work picked by kind: 3 saves the hidden-picture result. */
public final class SaveResultTasks implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SaveResultTasks(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // The switch has no default branch, so any kind other than 3 makes run do nothing.
        switch (kind) {
            case 3 -> ((PictureHideActivity$1) target).saveResult((Bitmap) arg);
        }
    }
}
