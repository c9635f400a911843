/*
 * Web view that, once a page finishes loading, runs a script returning the page's full markup and
 * passes it to the registered listener. initWebView must run before pages load, since it installs
 * the client that does this. The listener is read when each result arrives, so one set later still
 * gets later pages.
 */
package com.misato.vip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONTokener;

// Web view that hands the html of each loaded page to its callback
public class KWebView extends WebView {

    public interface Listener {
        boolean onHtml(String html);
    }

    private Listener htmlCallback;

    public KWebView(Context context) {
        super(context);
    }

    public void setHtmlCallback(Listener listener) {
        htmlCallback = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript("document.documentElement.outerHTML", value -> {
                    try {
                        // The script result arrives JSON-encoded as a quoted string, so
                        // JSONTokener unquotes it. The listener's boolean return is ignored.
                        if (htmlCallback != null) htmlCallback.onHtml((String) new JSONTokener(value).nextValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }
}
