/*
 * Runs one of two jobs picked by kind. Kind 0 builds a request URL from the text in extra and
 * queues it asynchronously, with ExpressParseCallback getting the original text. Any other kind
 * starts saving the bitmap on a new thread and, without waiting, resets the picture screen's
 * state.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.graphics.Bitmap;

import com.core.vip.utils.PayloadEncoder;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ExpressActivity$2 expressActivity$2 = (ExpressActivity$2) this.target;
                expressActivity$2.getClass();
                HttpRequest httpRequest = new HttpRequest();
                // The URL removes a decoded substring from the text, adds a decoded prefix and
                // passes the result through PayloadEncoder.findMatch.
                httpRequest.url = PayloadEncoder.findMatch(ExpressActivity$2.decryptString("5174686c") + ((String) this.extra).replace(ExpressActivity$2.decryptString("65"), ""));
                httpRequest.build().enqueue(new ExpressParseCallback(expressActivity$2, (String) this.extra));
                break;
            default:
                PictureHideActivity$1 pictureHideActivity$1 = (PictureHideActivity$1) this.target;
                pictureHideActivity$1.getClass();
                // The save runs on its own thread, so the next three calls run at once and cannot
                // depend on whether the save finished or succeeded.
                new Thread(new com.google.android.exoplayer2.source.SaveResultTasks(3, pictureHideActivity$1, (Bitmap) this.extra)).start();
                PictureHideActivity pictureHideActivity = pictureHideActivity$1.this$0;
                PictureHideActivity.onTaskFinished(pictureHideActivity);
                PictureHideActivity.refreshViews(pictureHideActivity);
                // Clearing the processing flag comes last, after the screen has been refreshed.
                PictureHideActivity.setProcessing(pictureHideActivity, false);
                break;
        }
    }
}
