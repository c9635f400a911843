/*
 * Applies a parsed express-page reply on the UI: when the reply's first string passes a contains
 * check, it reveals the result area, plays a built video address and binds two buttons to handlers
 * that keep the callback and url.
 */
package androidx.fragment.app;

import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.LayoutChangeAnimator;

import com.core.vip.utils.PayloadEncoder;
import com.synerel.activity.ClickRouteListener;
import com.synerel.activity.ExpressActivity;
import com.synerel.activity.ExpressParseCallback;
import com.synerel.activity.MultiActionClickListener3;

/** UI-thread tasks chosen by kind; kind 1 shows a parsed result of ExpressActivity's POST reply. */
public final class ExpressResultUiTask implements Runnable {
    public final Object target;
    public final Object data;
    public final Object extra;
    public final int kind;

    public ExpressResultUiTask(Object target, Object data, Object extra, int kind) {
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default -> {
                // The only branch, so every kind casts target, data and extra this way:
                // ExpressParseCallback, String[] and String.
                ExpressParseCallback callback = (ExpressParseCallback) this.target;
                String url = (String) this.extra;
                ExpressActivity activity = callback.owner.this$0;
                // Only element 0 of data is checked; nothing happens if it fails.
                if (((String[]) this.data)[0].contains(ExpressParseCallback.hexXorDecode(""))) {
                    // Called before the visibility change so the linear area's appearance is
                    // animated rather than instant.
                    LayoutChangeAnimator.animateNextChange(activity.binding.getRoot());
                    activity.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText(activity.context, ExpressParseCallback.hexXorDecode(""), Toast.LENGTH_SHORT).show();
                    activity.binding.videoview.setUrl(PayloadEncoder.findMatch(ExpressParseCallback.hexXorDecode("14322e2a") + url.replace(ExpressParseCallback.hexXorDecode("20"), "")));
                    activity.binding.videoview.start();
                    // Both buttons capture the same callback and url, so later taps act on this
                    // reply.
                    activity.binding.button1.setOnClickListener(new MultiActionClickListener3(1, callback, url));
                    activity.binding.button2.setOnClickListener(new ClickRouteListener(callback, url));
                }
            }
        }
    }
}
