package androidx.window.layout;

import com.synerel.activity.FolderCleanActivity;
import com.core.vip.utils.PayloadEncoder;
import com.media.vip.http.HttpRequest;
import com.synerel.activity.ExpressActivity$5;
import com.synerel.activity.ExpressResultCallback;

/** Tasks chosen by kind; target and extra must match the case's casts. */
public final class LookupAndLogTasks implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LookupAndLogTasks(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // One number from the express page's GET reply, looked up for ExpressActivity$5.
            case 2 -> {
                HttpRequest request = new HttpRequest();
                request.url = PayloadEncoder.findMatch(ExpressActivity$5.decryptString("") + ((String) this.extra).replace(ExpressActivity$5.decryptString(""), ""));
                request.build().enqueue(new ExpressResultCallback((ExpressActivity$5) this.target, (String) this.extra));
            }
            default -> FolderCleanActivity.invokeAppendLog((FolderCleanActivity) this.target, (String) this.extra);
        }
    }
}
