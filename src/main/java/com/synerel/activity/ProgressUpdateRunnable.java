/*
 * Pushes a fractional progress value to a progress bar in the picture hide screen; because it
 * touches a view, run must execute on the main thread.
 */
package com.synerel.activity;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressUpdateRunnable implements Runnable {
    public final PictureHideActivity$1 owner;
    public final float progress;

    public ProgressUpdateRunnable(PictureHideActivity$1 owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)this.owner.activity.findViewById(2131231424);
        // The fraction is scaled to percent and truncated, so 0.456 becomes 45.
        progressBar.setProgress((int)(this.progress * 100.0F));

    }
}
