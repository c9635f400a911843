/*
 * Shows a screen that loads images over HTTP. initActivity styles the bars and the collapsing
 * toolbar, then, if no VPN interface is present, sends a first request whose callback object
 * receives this activity. getImage makes the swipe-refresh layout re-request a given URL on each
 * refresh, and the static invokeGetImage lets code outside the instance reach that private method.
 * Every title, URL and header name comes from stringDecrypt.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;


import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySgameImageBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("")
public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {

    String[] skin_name;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String data, int key) {
        // Each pair of characters becomes one byte, high nibble first, from the characters'
        // positions in the lookup string, and an odd trailing character is dropped; on any
        // exception, such as input shorter than one pair, the trace is printed and an empty string
        // returned.
        try {
            int nHalfLen = data.length() / 2;
            byte[] bAllTmp = new byte[nHalfLen];

            int nTmp = "".indexOf(data.charAt(0)) << 4 | "".indexOf(data.charAt(1));
            bAllTmp[0] = (byte) (0x48 ^ (byte) nTmp);

            for (int idx = 1; idx < nHalfLen; idx++) {
                byte nOri = (byte) ("".indexOf(data.charAt(idx * 2)) << 4 | "".indexOf(data.charAt(idx * 2 + 1)));
                // Each byte is also XORed with the previous decoded byte, so decoding must run in
                // order and one bad byte corrupts all later ones; with key 17 the per-byte mask is
                // 17 ^ 0x66 = 0x77.
                bAllTmp[idx] = (byte) (bAllTmp[idx - 1] ^ nOri ^ ((byte) key ^ 0x66));
            }

            return new String(bAllTmp, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 17);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is night-yes (0x20) plus normal type (0x01), and any other value gets dark
        // status and navigation icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 17));
        binding.ctl.setSubtitle(stringDecrypt("", 17));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        CommonUtils.applyWindowInsetsPadding(binding.rv1, 10);
        // While a VPN interface is up, no request is sent.
        if (!CommonUtils.hasVpnInterface()) {

            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 17);
            request.setHeader(stringDecrypt("", 17), WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new SgameImageActivity$2(this));
        }
    }

    public static void invokeGetImage(SgameImageActivity a, String url) { a.getImage(url); }

    public static void handleClick(SgameImageActivity a, View v) { a.onBackPressed(); }

    private void getImage(String url) {
        // The listener's parameter is unused, and each refresh sends a new request to the same url
        // with the user-agent header.
        binding.srl.setOnRefreshListener(responseObj -> {
            if (!CommonUtils.hasVpnInterface()) {

                HttpRequest request = new HttpRequest();
                request.url = url;
                request.setHeader(stringDecrypt("", 17), WebSettings.getDefaultUserAgent(context));
                request.build().enqueue(new SgameImageActivity$1(this, url));
            }
        });
        // Starting a refresh at once makes the listener do the first load.
        binding.srl.autoRefresh(0);
    }
}
