/*
 * Finds a media address for a page by loading it in a WebView that is never added to a layout,
 * then watching each request the page makes. The first request that matches MEDIA, or the timeout,
 * reaches finish on the main thread. finish destroys the WebView and reports once to the stored
 * callback.
 */
package com.media.vip.parse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Pattern;

/** Loads the page in a hidden WebView and takes the first media request it makes. */
public class ParseExecutor {
    /**
     * Case is ignored, and the extension must end the address or come just before a query:
     * "a.M3U8?k=1" and "a.mp4" match, but "a.mp4/x" does not.
     */
    static final Pattern MEDIA = Pattern.compile("\\.(m3u8|mp4|flv|mkv|mov|webm|avi)(\\?|$)", Pattern.CASE_INSENSITIVE);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView web;
    private VideoParser.Callback callback;

    @SuppressLint("SetJavaScriptEnabled")
    public void execute(Activity activity, String url, String userAgent, long timeout, VideoParser.Callback callback) {
        this.callback = callback;
        web = new WebView(activity);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        if (userAgent != null) web.getSettings().setUserAgentString(userAgent);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String u = request.getUrl().toString();
                // This callback runs off the main thread, so finish is posted to the main handler,
                // and the request itself still loads as usual.
                if (MEDIA.matcher(u).find()) handler.post(() -> finish(u));
                return super.shouldInterceptRequest(view, request);
            }
        });
        handler.postDelayed(() -> finish(null), timeout);
        web.loadUrl(url);
    }

    private void finish(String media) {
        // The callback is cleared before it is used, so a later match or the timeout returns here
        // and nothing is reported twice.
        if (callback == null) return;
        VideoParser.Callback c = callback;
        callback = null;
        // Cancels the pending timeout and any other finish calls still queued on this handler.
        handler.removeCallbacksAndMessages(null);
        web.destroy();
        if (media == null) c.onParseError();
        else c.onParseSuccess(new ClipTextSource(media));
    }
}
