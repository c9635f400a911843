/*
 * Shows the details of one avatar entry. The toolbar title and the request URL are both read from
 * Intent extras whose keys come from stringDecrypt with key 50. After the system bars, toolbar and
 * RecyclerView padding and caching are set up, an HTTP request is enqueued with
 * AvatarDetailsActivity$1, which receives this activity for handling the result.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.HttpRequestFactory;
import com.media.vip.http.HttpRequest;

import com.gyf.immersionbar.ImmersionBar;
import com.core.vip.utils.CommonUtils;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAvatarDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {

    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Uses the same pair-to-byte chained XOR decoding as AvatarActivity.stringDecrypt, but with
     * mask key ^ 96 and a different first-byte value. For key 50 the mask is 50 ^ 96 = 82. On any
     * exception it prints the stack trace and returns an empty string.
     */
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++)
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
            byte mask = (byte) (key ^ 96);
            bytes[0] = (byte) (bytes[0] ^ 126);//首个字节的密钥
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((((bytes[i]) ^ mask) ^ bytes[i - 1]) & 255);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 50);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Immersionbar
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        // Toolbar
        setSupportActionBar(binding.toolbar);
        // getStringExtra returns null when the extra is absent, so the title is then null.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 50)));
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(this::onBackButtonClick);

        // Apply window insets padding
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Set item view cache size
        binding.rv.setItemViewCacheSize(999);

        HttpRequest request = HttpRequestFactory.newRequest(context);
        // The url is assigned before build(), so the built call uses the URL passed in the Intent.
        request.url = getIntent().getStringExtra(stringDecrypt("", 50));
        request.build().enqueue(new AvatarDetailsActivity$1(this));
    }
}
