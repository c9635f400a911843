package androidx.lifecycle;

import android.graphics.Bitmap;

import com.misato.vip.databinding.ActivityBuyerWeifareBinding;
import com.synerel.activity.BitmapImageTarget;

/** UI tasks chosen by kind; target and extra must match the case's casts. */
public final class WelfarePictureUiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public WelfarePictureUiTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Shows the loaded picture on the welfare page.
            default -> ((ActivityBuyerWeifareBinding) ((BitmapImageTarget) this.target).listener.activity.binding).img.setImageBitmap((Bitmap) this.extra);
        }
    }
}
