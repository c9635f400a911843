/*
 * Shows a paged grid of entries fetched over HTTP, with pull-to-refresh and load-more.
 * initActivity styles the bars, sets the title from an intent extra and sends the request for
 * offset 0, which AvatarTwoActivity$3 handles. It then registers listeners that reach refreshList
 * and loadMore through the static dispatch methods. refreshList resets offset and rebuilds the
 * list via AvatarTwoActivity$2, while loadMore advances offset by 30 and appends the next page in
 * place. No request is sent while a VPN interface is present.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.HttpRequestFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAvatarTwoBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {
    /**
     * Scratch map reused by every callback. It first holds the parsed reply, then the nested
     * object the list is read from.
     */
    HashMap<String, Object> map=new HashMap<>();
    /**
     * Rows shown in the grid: a refresh replaces this list and load-more appends to it.
     */
    ArrayList<HashMap<String,Object>> listmap=new ArrayList<>();
    /**
     * Holds only the most recently loaded page, and sizes the inserted range.
     */
    ArrayList<HashMap<String,Object>> listmap1=new ArrayList<>();
    /**
     * Start index of the latest page requested. It moves in steps of 30 and is reset to 0 by a
     * refresh.
     */
    private int offset = 0;
    /**
     * Sort value appended as the last part of every request URL.
     */
    private String sort = stringDecrypt("", 76);

    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                // Two characters make one byte: the first gives the high four bits and the second
                // the low four, each by its position in the lookup string. An odd trailing
                // character is dropped.
                bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1])));
            }

            // The caller's key is folded with 'H'. The key 76 passed everywhere here gives 76 ^ 72
            // = 4.
            byte decryptKey = (byte) (key ^ 'H');
            bytes[0] = (byte) (bytes[0] ^ 0x11);

            for (int i = 1; i < length; i++) {
                // Each byte is combined with the already transformed byte before it and the folded
                // key, so every output byte depends on all earlier input bytes.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ decryptKey);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception is printed and the method returns an empty string.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 76);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 76)));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // The first page is requested only when no VPN interface is present. Otherwise the grid
        // has no adapter until a refresh, which makes the same check.
        if(! CommonUtils.hasVpnInterface()){
            HttpRequest h=HttpRequestFactory.newRequest(context);
            // The URL joins a fixed prefix, the intent extra, a segment, the current offset,
            // another segment and sort. Here offset is always 0.
            h.url = stringDecrypt("", 76) + getIntent().getStringExtra(stringDecrypt("", 76)) + stringDecrypt("", 76)
                    + offset + stringDecrypt("", 76) + sort;
            h.addHeader(stringDecrypt("", 76), stringDecrypt("", 76));
            h.addHeader(stringDecrypt("", 76), stringDecrypt("", 76));
            // AvatarTwoActivity$3 installs the first adapter, and load-more relies on that adapter
            // existing.
            h.build().enqueue(new AvatarTwoActivity$3(this));
        }
        binding.srl.setOnRefreshListener(new com.google.android.exoplayer2.TabRefreshItemCallbacks(this));
        binding.srl.setOnLoadMoreListener(new com.google.android.exoplayer2.LoadMoreItemCallbacks(this, 5));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    private void refreshList(RefreshLayout event) {
        if(!CommonUtils.hasVpnInterface()){
            // Resetting offset first makes the next load-more continue from 30, matching the
            // rebuilt first page.
            offset = 0;
            HttpRequest h = new HttpRequest();
            h.url = stringDecrypt("", 76) + getIntent().getStringExtra(stringDecrypt("", 76)) + stringDecrypt("", 76) + offset + stringDecrypt("", 76) + sort;
            h.addHeader(stringDecrypt("", 76), stringDecrypt("", 76));
            h.addHeader(stringDecrypt("", 76), stringDecrypt("", 76));
            // AvatarTwoActivity$2 replaces listmap and the adapter, then finishes the refresh
            // indicator.
            h.build().enqueue(new AvatarTwoActivity$2(this));
        }
    }

    private void loadMore(RefreshLayout event) {
        if(!CommonUtils.hasVpnInterface()){
            // The offset is advanced before sending, so the request asks for the next page: from 0
            // it becomes 30.
            offset = offset + 30;
            HttpRequest h = new HttpRequest();
            h.url = stringDecrypt("", 76) + getIntent().getStringExtra(stringDecrypt("", 76)) + stringDecrypt("", 76) + offset + stringDecrypt("", 76) + sort;
            h.addHeader(stringDecrypt("", 76), stringDecrypt("", 76));
            h.addHeader(stringDecrypt("", 76), stringDecrypt("", 76));
            h.build().enqueue(new DecodingConverter(1) {
                public static String decrypt(String str) {
                    try {
                        char[] chars = str.toCharArray();
                        byte[] bytes = new byte[(chars.length / 2)];
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
                        }
                        // Uses the same pair-to-byte step and chained XOR as stringDecrypt, with
                        // fixed constants in place of a caller's key.
                        byte b = (byte) 48;
                        bytes[0] = (byte) (bytes[0] ^ 0x59);
                        for (int i2 = 1; i2 < bytes.length; i2++) {
                            bytes[i2] = (byte) (bytes[i2] ^ bytes[i2 - 1] ^ b);
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    String response = (String) o;
                    // The load-more indicator is finished with success as soon as a reply arrives,
                    // before any parsing.
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(response, new AvatarTwoActivity$3$1().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(decrypt(""))), new AvatarTwoActivity$3$2().getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decrypt(""))), new AvatarTwoActivity$3$3().getType());
                        // New rows are appended to listmap rather than replacing it, so earlier
                        // pages stay on screen.
                        listmap.addAll(listmap1);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        RecyclerView.Adapter adapter = binding.rv.getAdapter();
                        // The inserted range starts where the old rows ended: 30 old rows plus a
                        // page of 30 give start 60 - 30 = 30 and count 30. Without an adapter,
                        // requireNonNull throws NullPointerException, which the catch prints after
                        // listmap has already grown.
                        Objects.requireNonNull(adapter).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    // Undoing the advance makes the next load-more ask for the same page again: 30
                    // goes back to 0.
                    offset = offset - 30;
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }

    // Entry points used by the listener classes registered in initActivity.
    public static void dispatchBackClick(AvatarTwoActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchRefresh(AvatarTwoActivity activity, RefreshLayout event) {
        activity.refreshList(event);
    }

    public static void dispatchLoadMore(AvatarTwoActivity activity, RefreshLayout event) {
        activity.loadMore(event);
    }
}
