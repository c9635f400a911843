/*
 * Shows a full-screen web page through AgentWeb, loading the URL passed as an intent extra. A
 * loading dialog opens before the load starts, and the shared WebChromeClient closes it when
 * progress reaches 100. After the page is created, overscroll and scrollbars are turned off and
 * the user agent is set to the platform default. Back navigation finishes the activity after its
 * transition.
 */
package com.synerel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityGameBrowserBinding;
import com.core.vip.utils.CommonUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {
    private AgentWeb mAgentWeb;
    /**
     * Runs on every progress update, but only a value of 100 dismisses the dialog; a failing
     * dismiss is printed rather than thrown.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public final void onProgressChanged(WebView webView, int newProgress) {
            if (newProgress == 100) {
                try {
                    CommonUtils.dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    @Override
    public String getPageName() {
        return stringDecrypt("", 45);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Only mWebChromeClient closes this dialog, so the shared client must stay attached to the
        // web view.
        CommonUtils.showLoadingDialog(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra(stringDecrypt("", 45));
        // The indicator is given a transparent color, so the only visible loading cue is the
        // dialog.
        this.mAgentWeb = AgentWeb.with(this).setAgentWebParent(this.binding.root, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(getResources().getColor(android.R.color.transparent)).setWebView(new AgentWebView(this.context)).setWebChromeClient(this.mWebChromeClient).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).createAgentWeb().ready().go(url);
        this.mAgentWeb.getWebCreator().getWebView().setOverScrollMode(2);
        this.mAgentWeb.getWebCreator().getWebView().setScrollBarSize(0);
        WebSettings settings = mAgentWeb.getWebCreator().getWebView().getSettings();
        // Replaces the user agent already configured on the web view with the platform default for
        // this context.
        String userAgentString = WebSettings.getDefaultUserAgent(this);
        settings.setUserAgentString(userAgentString);
    }

    @Override
    public void onBackPressed() {
        // supportFinishAfterTransition runs after the default back handling to finish the activity
        // with its shared-element exit transition.
        super.onBackPressed();
        this.supportFinishAfterTransition();
    }

    // 十六进制解码后按异或链还原字符串
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] hexChars = data.toCharArray();
            byte[] byteData = new byte[length];

            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(hexChars[i * 2]);
                int lowNibble = "".indexOf(hexChars[i * 2 + 1]);
                byteData[i] = (byte) ((highNibble << 4) | lowNibble);
            }

            // With key 45, k = 0x2D ^ 0x69 = 0x44; the first byte uses the fixed mask 0x16, and
            // each later byte chains on the restored previous one.
            byte k = (byte) (key ^ 0x69);
            byteData[0] ^= 0x16;
            for (int i = 1; i < length; i++) {
                byteData[i] ^= byteData[i - 1] ^ k;
            }

            return new String(byteData, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
