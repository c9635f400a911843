/*
 * Runs the watermark page's save routine on target; with only a default branch, every selector
 * casts target to PictureWaterActivity.
 */
package androidx.fragment.app;

import com.synerel.activity.PictureWaterActivity;

/** Background tasks chosen by selector; target must match the case's cast. */
public final class WatermarkSaveTask implements Runnable {
    public final Object target;
    public final int selector;

    public WatermarkSaveTask(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // A target of any other type throws ClassCastException when run.
            default -> PictureWaterActivity.saveWatermarkedImage((PictureWaterActivity) this.target);
        }
    }
}
