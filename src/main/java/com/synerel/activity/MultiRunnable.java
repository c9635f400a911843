/*
 * A Runnable that branches on mode. Mode 0 passes the text to
 * GameSearchActivity.invokeSearchResult, and mode 1 passes it to
 * PictureWaterActivity.showResultToast. Any other value builds an HttpRequest for a URL derived
 * from the text and enqueues it with a ShortVideoCallback.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import com.core.vip.utils.PayloadEncoder;

public final class MultiRunnable implements Runnable {
    public final int mode;

    public final Object target;

    public final String text;

    public MultiRunnable(Object target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                GameSearchActivity gameSearchActivity = (GameSearchActivity)this.target;
                GameSearchActivity.invokeSearchResult(gameSearchActivity, this.text);
            break;
            case 1:
                PictureWaterActivity pictureWaterActivity = (PictureWaterActivity)this.target;
                PictureWaterActivity.showResultToast(pictureWaterActivity, this.text);
            break;
            default:
                ShortVideoTestActivity$2 owner = (ShortVideoTestActivity$2)this.target;
                owner.getClass();
                HttpRequest request = new HttpRequest();
                String prefix = ShortVideoTestActivity$2.decryptString("6f24383c");
                String separator = ShortVideoTestActivity$2.decryptString("5b");
                // source keeps the unmodified text. Only the request URL uses the stripped,
                // prefixed form, and the callback is given the original.
                String source = this.text;
                // The decoded separator is removed from the text and the decoded prefix is added.
                // PayloadEncoder.findMatch then picks the URL.
                String url = PayloadEncoder.findMatch(prefix + source.replace(separator, ""));
                // The URL has to be set before build(), because the request is built from the
                // fields set at that moment.
                request.url = url;
                request.build().enqueue(new ShortVideoCallback(owner, source));
        }

    }
}
