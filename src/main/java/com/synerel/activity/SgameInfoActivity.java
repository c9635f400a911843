/*
 * Shows a list screen filled from one HTTP request. initActivity styles the bars and the
 * collapsing toolbar, pads the RecyclerView for window insets and, if no VPN interface is present,
 * sends a request from HttpRequestFactory whose callback object gets this activity. Titles and the
 * URL come from stringDecrypt, which uses the same chained XOR as SgameImageActivity but with
 * first-byte mask 0x38 and key salt 0x59.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.HttpRequestFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySgameQueryBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("王者一图识英雄")
public class SgameInfoActivity extends BaseActivity<ActivitySgameQueryBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String[] skin_name;

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String data, int key) {
        // Pairs of characters map to bytes through the lookup string; on any exception the trace
        // is printed and an empty string returned.
        try {
            int nHalfLen = data.length() / 2;
            byte[] bAllTmp = new byte[nHalfLen];

            int nTmp = "".indexOf(data.charAt(0)) << 4 | "".indexOf(data.charAt(1));
            bAllTmp[0] = (byte) (0x38 ^ (byte) nTmp);

            for (int idx = 1; idx < nHalfLen; idx++) {
                byte nOri = (byte) ("".indexOf(data.charAt(idx * 2)) << 4 | "".indexOf(data.charAt(idx * 2 + 1)));
                // With key 88 the mask is 88 ^ 0x59 = 0x01, so each output byte is the previous
                // output byte XOR the input byte XOR 1.
                bAllTmp[idx] = (byte) (bAllTmp[idx - 1] ^ nOri ^ ((byte) key ^ 0x59));
            }

            return new String(bAllTmp, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Static entry for back navigation that takes the activity explicitly.
     */
    public static void invokeBackClick(SgameInfoActivity a, View v) { a.onBackPressed(); }

    @Override
    public String getPageName() {
        return stringDecrypt("", 88);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 88));
        binding.ctl.setSubtitle(stringDecrypt("", 88));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Caching up to 999 off-screen item views keeps rows from being rebound when the user
        // scrolls back.
        binding.rv.setItemViewCacheSize(999);
        if (!CommonUtils.hasVpnInterface()) {

            // The request comes from the factory, not a constructor, and no user-agent header is
            // added here.
            HttpRequest request = HttpRequestFactory.newRequest(context);
            request.url = stringDecrypt("", 88);
            request.build().enqueue(new SgameInfoActivity$1(this));
        }
    }
}
