/*
 * Runs a paged search screen: the keyboard search action, pull-to-refresh and load-more each build
 * the same HTTP request from the typed text and the shared page counter, and differ only in how
 * they set page and which callback they enqueue. Search and refresh reset page to 1, while
 * load-more advances it first and rolls it back on failure. Load-more results are parsed from
 * nested JSON and appended to listmap, and the RecyclerView adapter is told only about the
 * inserted range. Every URL, header name and value, and fixed parameter is produced by
 * stringDecrypt at call time.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityIconSearchBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {

    /**
     * Rows from every loaded page; the insert positions reported to the adapter assume rows are
     * only ever added at the end.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the most recent page parsed in loadMore; its size is the count of inserted items
     * passed to the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * One-based page number sent with each request; search and refresh reset it, and loadMore
     * increments it before sending.
     */
    private int page = 1;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless the configuration's uiMode
        // equals exactly 33, so any other combination of mode bits gets the dark styling.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 123));
        binding.ctl.setSubtitle(stringDecrypt("", 123));
        binding.toolbar.setNavigationOnClickListener(this::clickNavigation);
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // A cache this large keeps off-screen item views bound instead of recycling them, at the
        // cost of memory for long result lists.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any earlier empty-query error as soon as the user edits the field.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener((tv, id, event) -> {
            // Only the IME search action is handled; returning false for other actions leaves them
            // to default handling.
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                // String.valueOf turns a null Editable into the text "null", so this check catches
                // an empty field but not a missing one.
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    CommonUtils.showLoadingDialog(context);
                    // A new search starts again from the first page, and the enqueued callback,
                    // which receives this activity, handles the response.
                    page = 1;
                    HttpRequest request = new HttpRequest();
                    request.url = stringDecrypt("", 123);
                    request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
                    request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
                    request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
                    request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
                    // The device's default WebView user agent is sent as a header value.
                    request.addHeader(stringDecrypt("", 123), WebSettings.getDefaultUserAgent(context));
                    request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
                    request.addParam(stringDecrypt("", 123), String.valueOf(binding.textInputEditText.getText()));
                    request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
                    // The page is read after the reset, so a search always sends page 1.
                    request.addParam(stringDecrypt("", 123), String.valueOf(page));
                    request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
                    request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
                    request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
                    request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
                    request.build().enqueue(new IconSearchActivity$2(this));
                } else {
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 123));
                }
                // Returning true consumes the action whether or not a request was sent.
                return true;
            }
            return false;
        });
        binding.srl.setOnRefreshListener(this::refresh);
        binding.srl.setOnLoadMoreListener(this::loadMore);
    }

    private void clickNavigation(View view) {
        onBackPressed();
    }

    /**
     * Static forwarders let outside code reach the private handlers; each one only delegates to
     * the activity passed in.
     */
    static void clickNavigation(IconSearchActivity activity, View view) {
        activity.clickNavigation(view);
    }

    /**
     * Forwards the load-more event unchanged to loadMore.
     */
    public static void onIconSelected(IconSearchActivity activity, RefreshLayout event) {
        activity.loadMore(event);
    }

    public static void invokeRefresh(IconSearchActivity activity, RefreshLayout refreshEvent) {
        activity.refresh(refreshEvent);
    }

    /**
     * Rebuilds the request from the current field text with page reset to 1, so refreshing after
     * editing the field queries the new text.
     */
    private void refresh(RefreshLayout refreshEvent) {
        page = 1;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 123);
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addHeader(stringDecrypt("", 123), WebSettings.getDefaultUserAgent(context));
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), String.valueOf(binding.textInputEditText.getText()));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), String.valueOf(page));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.build().enqueue(new IconSearchActivity$1(this));
    }

    private void loadMore(RefreshLayout refreshEvent) {
        // The page is incremented before the request is built so that the request asks for the
        // next page. Example: after pages 1 and 2 the request sends 3, and a failure brings page
        // back to 2.
        page++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 123);
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addHeader(stringDecrypt("", 123), WebSettings.getDefaultUserAgent(context));
        request.addHeader(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), String.valueOf(binding.textInputEditText.getText()));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), String.valueOf(page));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.addParam(stringDecrypt("", 123), stringDecrypt("", 123));
        request.build().enqueue(new DecodingConverter(1) {
            // Decodes the response keys of the next page
            private String decryptKey(String encrypted) {
                try {
                    // Each pair of characters forms one byte with the first as the high nibble; an
                    // odd trailing character is ignored.
                    int lengthData = encrypted.length() / 2;
                    char[] data = encrypted.toCharArray();
                    byte[] dataBytes = new byte[lengthData];
                    for (int i = 0; i < lengthData; i++) {
                        dataBytes[i] = (byte) (("".indexOf(data[(i * 2) + 0]) << 4) | "".indexOf(data[(i * 2) + 1]));
                    }
                    byte xorKey = (byte) 9;
                    byte lastByte = (byte) (dataBytes[0] ^ 113);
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

            @Override
            public final void onSuccess(Object result) {
                String responseBody = (String) result;
                // The load-more indicator is closed before parsing, so it stops even when parsing
                // fails.
                binding.srl.finishLoadMore(true);
                try {
                    Gson gson = new Gson();
                    HashMap<String, Object> resultMap = gson.fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Unwraps two levels, a nested object under one key and then the item array
                    // under another; the round trip through toJson turns Gson's generic values
                    // back into typed collections.
                    HashMap<String, Object> response = gson.fromJson(gson.toJson(resultMap.get(decryptKey(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap1 = gson.fromJson(gson.toJson(response.get(decryptKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    listmap.addAll(listmap1);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // The insert starts at the list's old size. Example: 20 rows plus a page of 10
                    // gives 30 - 10 = 20, so positions 20 to 29 are inserted.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                // Reports the failed load to the refresh layout so its indicator stops.
                binding.srl.finishLoadMore(false);
                // Rolls back the increment from loadMore so the next attempt requests the same
                // page.
                page--;
            }
        });
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String Decrypt, int key) {
        try {
            int lengthData = Decrypt.length() / 2;
            char[] data = Decrypt.toCharArray();
            byte[] dataBytes = new byte[lengthData];
            for (int i = 0; i < lengthData; i++) {
                // Each character is looked up in the nibble alphabet; a character missing from it
                // gives -1, and OR-ing the two halves then turns the byte into all ones, since -1
                // << 4 | -1 = -1.
                dataBytes[i] = (byte) (("".indexOf(data[(i * 2) + 0]) << 4) | "".indexOf(data[(i * 2) + 1]));
            }
            // Every byte after the first is the stored byte XOR the previous decoded byte XOR (key
            // ^ 83); with key 123 the mask is 123 ^ 83 = 40.
            byte xorKey = (byte) (key ^ 83);
            // The first byte has no predecessor, so it is only XORed with 21 and then seeds the
            // chain.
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

    @Override
    public String getPageName() {
        // The page name is decoded on every call rather than cached.
        return stringDecrypt("", 123);
    }

}
