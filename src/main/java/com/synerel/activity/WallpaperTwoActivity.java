/*
 * Loads a paged list over HTTP into a pull-to-refresh layout, keyed by a string extra from the
 * launching intent. initActivity styles the system bars, wires the listeners and sends the first
 * page request. Refresh resets the offset ye to 0 and load-more advances it by 30; both build the
 * URL from decoded pieces, the intent extra, ye and sort. The vertical flag picks which callback
 * gets the response and whether two extra parameters are added. Each toggle change updates sort or
 * vertical, then triggers a refresh so paging restarts at offset 0.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.concurrent.futures.HttpRequestFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityWallpaperTwoBinding;
import com.core.vip.utils.CommonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("")
public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {

    /**
     * Decodes a string of character pairs: each pair becomes one byte from two lookup indexes,
     * then the bytes are unchained with XOR, so each output byte depends on the one before it.
     */
    public static String stringDecrypt(String input, int key) { // 解密字符串
        try {
            // Two input characters per byte, so an odd trailing character is ignored; an input
            // shorter than two characters gives keyLen 0, result[0] then throws, and the catch
            // returns an empty string.
            int keyLen = input.length() / 2;
            char[] data = input.toCharArray();
            byte[] keyBytes = new byte[keyLen];
            for (int i = 0; i < keyLen; i++) {
                // The first character's index fills the high four bits and the second's the low
                // four.
                keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
            }
            byte[] result = new byte[keyLen];
            result[0] = (byte) (keyBytes[0] ^ 0x1f);
            for (int i = 1; i < keyLen; i++) {
                // With key 52 the mask is 52 ^ 115 = 71, so byte i is keyBytes[i] ^ result[i-1] ^
                // 71.
                result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ (key ^ 115));
            }
            // A failure in the charset lookup is caught below as well, which also yields an empty
            // string.
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 52);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar font and navigation icons are used unless uiMode equals 33 exactly.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);

        // The title joins the intent extra with a decoded suffix; the same extra is reused in
        // every request URL.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);

        // The request is sent only when CommonUtils.hasVpnInterface() returns false; otherwise
        // initActivity loads nothing.
        if (!CommonUtils.hasVpnInterface()) {
            HttpRequest req = HttpRequestFactory.newRequest(context);
            // ye is still 0 here, so this fetches the first page with the default sort.
            req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
            req.send().enqueue(new WallpaperTwoActivity$5(this));
        }
        binding.srl.setOnRefreshListener(this::handleRefresh);
        binding.srl.setOnLoadMoreListener(this::handleLoadMore);
        // 选择排序方式
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.btn_1 && isChecked) {
                sort = stringDecrypt("", 52);

                // Base64.DEFAULT is 0 and is passed as the autoRefresh argument; the refresh
                // listener then calls handleRefresh, which reloads from offset 0.
                binding.srl.autoRefresh(Base64.DEFAULT);
            }
            if (checkedId == R.id.btn_2 && isChecked) {
                sort = stringDecrypt("", 52);

                binding.srl.autoRefresh(Base64.DEFAULT);
            }
        });
        // 选择是否竖版
        binding.toggle2.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.btn_3 && isChecked) {
                vertical = true;

                binding.srl.autoRefresh(Base64.DEFAULT);
            }
            if (checkedId == R.id.btn_4 && isChecked) {
                vertical = false;

                binding.srl.autoRefresh(Base64.DEFAULT);
            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Static entry points that forward to the private handlers with the given activity.
     */
    public static void runBackClick(WallpaperTwoActivity activity, View v) {
        activity.onBackClick(v);
    }

    /**
     * Runs only handleRefresh with the given layout, so it restarts paging at offset 0.
     */
    public static void onWallpaperSelected(WallpaperTwoActivity activity, RefreshLayout event) {
        activity.handleRefresh(event);
    }

    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Paging offset placed in every URL; handleRefresh sets it to 0 and handleLoadMore adds 30.
     */
    int ye = 0;
    /**
     * Chooses between two request variants in handleRefresh and handleLoadMore; toggle2 sets it.
     */
    private boolean vertical = true;
    /**
     * Sort value placed at the end of every URL; toggle replaces it before refreshing.
     */
    private String sort = stringDecrypt("", 52);

    /**
     * Builds a first-page request with offset 0, using callback $3 when vertical and callback $1
     * otherwise.
     */
    private void handleRefresh(RefreshLayout event) {
        if (vertical) {
            if (!CommonUtils.hasVpnInterface()) {
                // 重置偏移量
                ye = 0;

                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
                req.send().enqueue(new WallpaperTwoActivity$3(this));
            }
        } else {
            if (!CommonUtils.hasVpnInterface()) {
                // 重置偏移量
                ye = 0;

                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
                // Only the non-vertical branch adds these two parameters; handleLoadMore adds the
                // same pair so later pages match.
                req.addParam(stringDecrypt("", 52), stringDecrypt("", 52));
                req.addParam(stringDecrypt("", 52), stringDecrypt("", 52));
                req.send().enqueue(new WallpaperTwoActivity$1(this));
            }
        }
    }

    /**
     * Builds the next-page request, using callback $2 when vertical and callback $4 otherwise.
     */
    private void handleLoadMore(RefreshLayout event) {
        if (vertical) {
            if (!CommonUtils.hasVpnInterface()) {
                // 增加偏移量
                ye += 60 / 2;

                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
                req.send().enqueue(new WallpaperTwoActivity$2(this));
            }
        } else {
            if (!CommonUtils.hasVpnInterface()) {
                // 增加偏移量
                ye += 60 / 2;

                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 52) + getIntent().getStringExtra(stringDecrypt("", 52)) + stringDecrypt("", 52) + ye + stringDecrypt("", 52) + sort;
                req.addParam(stringDecrypt("", 52), stringDecrypt("", 52));
                req.addParam(stringDecrypt("", 52), stringDecrypt("", 52));
                req.send().enqueue(new WallpaperTwoActivity$4(this));
            }
        }
    }

}
