/*
 * Sticker search screen. It sets up a collapsing toolbar, an input field, and a RecyclerView
 * inside a refresh layout. A tap on the field's end icon runs onSearchClick, through
 * SearchShowClickListeners. That method checks the text, shows a loading dialog and enqueues
 * request() with StickerSearchActivity$1. A pull-to-refresh runs refreshList, through
 * IsPlayingAndUiCallbacks, which sends the same request with StickerSearchActivity$2. Both
 * callbacks write the parsed results into listmap, and stringDecrypt supplies all of the screen's
 * text.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.IsPlayingAndUiCallbacks;
import com.google.android.material.search.SearchShowClickListeners;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityStickerSearchBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class StickerSearchActivity extends BaseActivity<ActivityStickerSearchBinding> {

    /**
     * Shared with the two callbacks, which replace it with each parsed result and hand it to a new
     * StickerAdapter.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 57);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 equals Configuration.UI_MODE_NIGHT_YES (32) plus UI_MODE_TYPE_NORMAL (1). Dark
        // status-bar text and navigation icons are used unless uiMode is exactly that value.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 57));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // With a cache size this large, offscreen rows are kept rather than recycled.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputLayout.setEndIconOnClickListener(new SearchShowClickListeners(this, 13));
        binding.srl.setOnRefreshListener(new IsPlayingAndUiCallbacks(this));
    }

    private HttpRequest request() {
        HttpRequest request = new HttpRequest();
        // The URL is a decoded prefix followed by the field's current text, read at call time.
        // Search and refresh therefore both use whatever is typed now.
        request.url = stringDecrypt("", 57) + binding.textInputEditText.getText();
        return request;
    }

    public static void onSearchClick(StickerSearchActivity activity, View view) {
        // Empty text shows an error on the input layout and sends nothing. String.valueOf turns a
        // null Editable into "null", which is not empty.
        if (TextUtils.isEmpty(String.valueOf(activity.binding.textInputEditText.getText()))) {
            activity.binding.textInputLayout.setErrorEnabled(true);
            activity.binding.textInputLayout.setError(stringDecrypt("", 57));
            return;
        }
        // The request goes out only when CommonUtils reports no VPN interface. Otherwise the tap
        // does nothing and no loading dialog appears.
        if (!CommonUtils.hasVpnInterface()) {
            CommonUtils.showLoadingDialog(activity.context);
            activity.request().build().enqueue(new StickerSearchActivity$1(activity));
        }
    }

    public static void refreshList(StickerSearchActivity activity, RefreshLayout event) {
        // Refresh is gated on the same VPN check as search. No loading dialog is shown, because
        // the refresh layout gives the progress feedback.
        if (!CommonUtils.hasVpnInterface()) {
            activity.request().build().enqueue(new StickerSearchActivity$2(activity));
        }
    }

    public static String stringDecrypt(String Decrypt, int key) {
        try {
            int lengthData = Decrypt.length() / 2;
            char[] data = Decrypt.toCharArray();
            byte[] dataBytes = new byte[lengthData];
            for (int i = 0; i < lengthData; i++) {
                dataBytes[i] = (byte) (("".indexOf(data[(i * 2) + 0]) << 4) | "".indexOf(data[(i * 2) + 1]));
            }
            // Every call here passes 57, so the chain key is 57 ^ 83 = 106.
            byte xorKey = (byte) (key ^ 83);
            // The first byte is XORed with 21. Each later byte is XORed with the key and with the
            // previous decoded byte, held in lastByte.
            byte lastByte = (byte) (dataBytes[0] ^ 21);
            dataBytes[0] = lastByte;
            for (int j = 1; j < lengthData; j++) {
                byte currentByte = (byte) (lastByte ^ (dataBytes[j] ^ xorKey));
                dataBytes[j] = currentByte;
                lastByte = currentByte;
            }
            return new String(dataBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
