/*
 * Screen that styles its toolbar and system bars, sets decoded titles and prepares the list. When
 * no VPN interface is detected, it sends one asynchronous HTTP request whose response goes to a
 * callback built with this activity. Page name, titles and request URL all come from
 * stringDecrypt.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.HttpRequestFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySgameQueryBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private String[] skin_name;
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // Entry point used by the toolbar navigation click listener
    public static void handleBackClick(SgameQueryActivity activity, View view) {
        activity.onBackClicked(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 121);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String s, int key) {
        try {
            // Two hex characters make one byte, so an odd trailing character is ignored.
            int len = s.length() / 2;
            byte[] baKeyWord = new byte[len];
            char[] chars = s.toCharArray();
            for (int i = 0; i < len; ++i) {
                baKeyWord[i] = (byte) (0xff & (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])));
            }
            // The chain key mixes the caller's key with a constant; with key 121, 0x75 ^ 0x79 =
            // 0x0C.
            byte k = (byte) (0x75 ^ key);
            baKeyWord[0] ^= 0x71;
            for (int i = 1; i < len; ++i) {
                // Each byte is XORed with the previous, already decoded byte and the key, so bytes
                // must be processed in ascending order.
                baKeyWord[i] ^= baKeyWord[i - 1] ^ k;
            }
            return new String(baKeyWord, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode is exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 121));
        binding.ctl.setSubtitle(stringDecrypt("", 121));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickRouter(this, 4));
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Keeps up to 999 off-screen item views for reuse without rebinding.
        binding.rv.setItemViewCacheSize(999);

        // The request is sent only when no VPN interface is found.
        if (!CommonUtils.hasVpnInterface()) {
            HttpRequest request = HttpRequestFactory.newRequest(context);
            request.url = stringDecrypt("", 121);
            // enqueue runs the request asynchronously and hands the result to
            // SgameQueryActivity$1.
            request.build().enqueue(new SgameQueryActivity$1(this));
        }
    }
}
