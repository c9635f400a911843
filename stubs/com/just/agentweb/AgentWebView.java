// Stand-in for AgentWeb's AgentWebView (com.just.agentweb.AgentWebView): a plain android.webkit.WebView.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebView extends WebView {
    public AgentWebView(Context context) {
        super(context);
    }
}
