// Stand-in for AgentWeb's WebViewClient (com.just.agentweb.WebViewClient): keeps non-web links from leaving the page.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    boolean intercept;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return intercept && !"http".equals(scheme) && !"https".equals(scheme);
    }
}
