/*
 * A screen that lists pictures fetched from a remote endpoint in a RecyclerView inside a
 * pull-to-refresh layout. initActivity styles the system bars, wires up the toolbar and collapsing
 * title, and starts a refresh right away. Each refresh sends an HTTP request. Its callback,
 * PictureBingActivity$1, parses the reply and fills map and listmap through the static accessors
 * at the bottom. Every displayed or requested string is produced at runtime by stringDecrypt.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureBingBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class PictureBingActivity extends BaseActivity<ActivityPictureBingBinding> {
    @Override
    public String getPageName() {
        return stringDecrypt("", 40);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33, which is
        // UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES. Any other combination of mode bits
        // also gets dark icons.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 40));
        binding.ctl.setSubtitle(stringDecrypt("", 40));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);

        // Keeps up to 999 off-screen item views cached instead of recycled, so scrolling back
        // rarely rebinds rows, at the cost of memory.
        binding.rv.setItemViewCacheSize(999);

        binding.srl.setOnRefreshListener(this::onRefresh);

        // A zero delay fires the refresh listener immediately, so the first load happens on open
        // without a pull.
        binding.srl.autoRefresh(0);
    }

    /**
     * Replaced wholesale by the request callback through setMap; starts empty.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Rows shown by the adapter; set by the callback from one entry of map.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Static forwarder to the private refresh handler.
     */
    public static void onPictureSearch(PictureBingActivity activity, RefreshLayout refreshLayout) {
        activity.onRefresh(refreshLayout);
    }

    /**
     * When a VPN interface is reported, the method returns before any request, so neither callback
     * runs and finishRefresh is not called for this refresh.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (CommonUtils.hasVpnInterface()) {
            return;
        }
        HttpRequest httpRequest = new HttpRequest();

        httpRequest.url = stringDecrypt("", 40);

        // The request is asynchronous; the result arrives in PictureBingActivity$1, which holds
        // this activity to update its views.
        httpRequest.execute().enqueue(new PictureBingActivity$1(this));
    }

    public static void onBingClick(PictureBingActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Same pair-to-byte and chained-XOR scheme as the callback's decode, but the key byte comes
     * from i. With i = 40 the key is 40 ^ 0x22 = 10, and the first byte is XORed with 0x4d.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int i1 = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i1];
            for (int i2 = 0; i2 < i1; i2++) {
                int i3 = i2 * 2;
                int i4 = "".indexOf(cs[i3]) << 4;
                bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
            }
            byte b = (byte) (i ^ 0x22);
            byte b1 = (byte) (bs[0] ^ 0x4d);
            bs[0] = b1;
            for (int i2 = 1; i2 < i1; i2++) {
                b1 = (byte) (b1 ^ bs[i2] ^ b);
                bs[i2] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The static accessors give the callback class access to the private fields.
     */
    public static void setListmap(PictureBingActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static HashMap getMap(PictureBingActivity activity) {
        return activity.map;
    }

    public static void setMap(PictureBingActivity activity, HashMap map) {
        activity.map = map;
    }

    public static ArrayList getListmap(PictureBingActivity activity) {
        return activity.listmap;
    }
}
