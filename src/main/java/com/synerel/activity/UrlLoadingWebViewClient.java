/*
 * Keeps every followed link inside the same WebView by loading it there and returning true,
 * marking the navigation as handled.
 */
package com.synerel.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {

	@Override
	//在自己的WebView内加载url，而不是交给浏览器显示。
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
