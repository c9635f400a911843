/*
 * Test helpers for the video parser's WebView. One reads the web field of
 * VideoParser.instance.executor by reflection. The other hands a URL to that WebView's client
 * through shouldInterceptRequest, as if the page had requested it.
 */
package com.synerel.activity;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.media.vip.parse.VideoParser;

import java.util.Map;

/** A media request made by the page in the parser's hidden WebView, as the WebView reports it. */
final class MediaRequest {
    static WebView parserWebView() throws Exception {
        java.lang.reflect.Field web = VideoParser.instance.executor.getClass().getDeclaredField("web");
        web.setAccessible(true);
        return (WebView) web.get(VideoParser.instance.executor);
    }

    static void report(WebView web, String url) {
        // The built request is a GET with no headers, not for the main frame, not a redirect and
        // without a gesture. Whatever the client returns is ignored.
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }
}
