// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb.WebChromeClient): drives the page progress indicator.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator == null) return;
        indicator.setProgress(newProgress);
        indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
