/*
 * Runs one of two pages' image-saving routines, passing target to it after casting it to that
 * page's type.
 */
package androidx.activity;

import com.synerel.activity.BuyerWelfareActivity;
import com.synerel.activity.PictureGreyActivity;

/** Background saves chosen by selector; target must match the case's cast. */
public final class SaveImageTask implements Runnable {
    public final int selector;
    public final Object target;

    public SaveImageTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 5 -> BuyerWelfareActivity.dispatchSaveImage((BuyerWelfareActivity) this.target);
            // Any selector but 5 casts target to PictureGreyActivity, so a mismatched target
            // throws ClassCastException when run.
            default -> PictureGreyActivity.saveImage((PictureGreyActivity) this.target);
        }
    }
}
