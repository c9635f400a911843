package androidx.core.location;

import com.bumptech.glide.Glide;
import com.synerel.activity.BitmapImageTarget;
import com.synerel.activity.BuyerWelfareActivity;
import com.synerel.activity.BuyerWelfareActivity$1;

/** UI tasks chosen by kind; target and extra must match the case's casts. */
public final class UiTasks implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public UiTasks(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Loads the picture whose address the welfare page answered into its image view.
            default -> {
                BuyerWelfareActivity$1 callback = (BuyerWelfareActivity$1) this.target;
                BuyerWelfareActivity activity = callback.activity;
                Glide.with(activity).asBitmap().load((String) this.extra)
                        .into(new BitmapImageTarget(callback, activity.binding.img));
            }
        }
    }
}
