/*
 * Shows a grid of items parsed from a paged URL, with pull-to-refresh and load-more. onInitView
 * reads the URL template from the arguments and starts a refresh at once; a refresh resets page to
 * 1 and sends the first-page request from a new single-thread executor, whose response
 * GameFragment$2 parses into listmap. Load-more advances page, requests that page and appends the
 * parsed items to the same listmap before notifying the adapter. A failed load-more request steps
 * page back, so the next attempt asks for the same page.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMovieBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {

    /**
     * URL template taken from the arguments; a token in it is replaced by the page number before
     * each request.
     */
    private String url;

    /**
     * Item list bound to the adapter: refilled in place on refresh and appended to on load more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds one load-more page while it is parsed; it is cleared before each parse.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    /**
     * Page number: set to 1 on refresh and advanced before each load-more request.
     */
    private int page = 1;

    /**
     * Uses the same nibble-pair and chained-XOR scheme as decodeText, but XORs the first byte with
     * 112 and uses value ^ 0x22 as the chain key. Every call here passes 73, giving key 73 ^ 34 =
     * 107. Any exception yields "".
     */
    public static String stringDecrypt(String str, int value) {

        try {
            char[] byteStr = str.toCharArray();
            int bt = byteStr.length / 2;
            byte[] bs = new byte[bt];
            int index = 0;
            for (int i = 0; i < bs.length; i++) {
                int t = "".indexOf(byteStr[index++]) << 4 | "".indexOf(byteStr[index++]);
                bs[i] = (byte) (t);
            }
            int key = value ^ 0x22;
            byte buff = bs[0];
            buff = (byte) (buff ^ 112);
            bs[0] = buff;
            for (int i = 1; i < bs.length; i++) {
                bs[i] = (byte) (bs[i] ^ buff ^ key);
                buff = bs[i];
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Static accessor that lets GameFragment$2 reach the private list; it returns the live
     * instance, not a copy.
     */
    public static ArrayList getListmap(GameFragment fragment) {
        return fragment.listmap;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding bind, FragmentActivity context) {

        // Keeps up to 9999 item views cached off screen rather than rebinding them when they
        // scroll back.
        bind.rv.setItemViewCacheSize(9999);

        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 73));
        }
        bind.srl.setOnRefreshListener(it -> onRefresh(bind, it));
        bind.srl.setOnLoadMoreListener(it -> onLoadMore(bind, it));
        // Fires the refresh listener right away, so the first page loads as soon as the view is
        // set up.
        bind.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    private void onRefresh(@NonNull final FragmentMovieBinding bind, @NonNull final RefreshLayout event) {
        page = 1;
        // A new executor per refresh is passed into the callback, so response parsing runs on the
        // same worker thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> fetchFirstPage(bind, executorService));
    }

    private void fetchFirstPage(final FragmentMovieBinding bind, final ExecutorService executorService) {
        // The page placeholder is substituted here, and page is 1 at this point because onRefresh
        // has just reset it.
        String firstPageUrl = url.replace(stringDecrypt("", 73), String.valueOf(page));

        final HttpRequest request = new HttpRequest();
        request.url = firstPageUrl;
        request.addParam(stringDecrypt("", 73), stringDecrypt("", 73));

        request.addParam(stringDecrypt("", 73), stringDecrypt("", 73));

        // GameFragment$2 receives the same executor and binding, so its success path can finish
        // the refresh and replace listmap.
        request.send().enqueue(new GameFragment$2(this, bind, executorService));

    }

    /**
     * Same scheme as GameFragment$2.decodeText, but with first-byte mask 55 and chain key 65, so
     * strings encoded for one of these decoders do not decode with the other.
     */
    public static String decodeText(String str) {

        try {
            char[] byteStr = str.toCharArray();
            int bt = byteStr.length / 2;
            byte[] bs = new byte[bt];
            int index = 0;
            for (int i = 0; i < bs.length; i++) {
                int t = "".indexOf(byteStr[index++]) << 4 | "".indexOf(byteStr[index++]);
                bs[i] = (byte) (t);
            }
            int key = 65;
            byte buff = bs[0];
            buff = (byte) (buff ^ 55);
            bs[0] = buff;
            for (int i = 1; i < bs.length; i++) {
                bs[i] = (byte) (bs[i] ^ buff ^ key);
                buff = bs[i];
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    private void onLoadMore(@NonNull final FragmentMovieBinding bind, @NonNull final RefreshLayout event) {
        // Incremented before the request is built; onFailure undoes it.
        page++;

        String morePageUrl = url.replace(stringDecrypt("", 73), String.valueOf(page));

        final HttpRequest request = new HttpRequest();
        request.url = morePageUrl;
        request.addParam(stringDecrypt("", 73), stringDecrypt("", 73));

        request.addParam(stringDecrypt("", 73), stringDecrypt("", 73));

        request.send().enqueue(new DecodingConverter(1) {
            @Override
            public final void onSuccess(Object o) {
                String que = (String) o;
                // The binding's root is the refresh layout here, so this ends the load-more
                // animation before parsing starts.
                bind.getRoot().finishLoadMore(true);

                try {

                    morelistmap.clear();

                    for (String str : CommonUtils.substringBetween(CommonUtils.substringBetween(que, decodeText(""), decodeText("")), decodeText(""), decodeText("")).split(decodeText(""))) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(decodeText(""), CommonUtils.substringBetween(str, decodeText(""), decodeText("")));
                        map.put(decodeText(""), CommonUtils.substringBetween(CommonUtils.substringBetween(str, decodeText(""), decodeText("")), decodeText(""), decodeText("")).replace(decodeText(""), decodeText("")));
                        map.put(decodeText(""), CommonUtils.substringBetween(CommonUtils.substringBetween(str, decodeText(""), decodeText("")), decodeText(""), decodeText("")));
                        morelistmap.add(map);

                    }

                    // The new items go into the same list the adapter holds, so notifying it is
                    // enough to show them.
                    listmap.addAll(morelistmap);

                    context.runOnUiThread(() -> {

                        // The adapter is null if no refresh has succeeded yet; the items then stay
                        // in listmap until a refresh replaces them.
                        if (bind.rv.getAdapter() != null) {
                            bind.rv.getAdapter().notifyDataSetChanged();
                        }

                    });

                } catch (Exception e) {
                    // On a parse error page stays advanced, and a long snackbar offers a retry
                    // action.
                    e.printStackTrace();
                    String str1 = decodeText("");
                    String str2 = decodeText("");
                    Snackbar snackbar = Snackbar.make(bind.getRoot(), str1, Snackbar.LENGTH_LONG);
                    snackbar.setAction(str2, new RetryClickListener());
                    snackbar.show();
                }

            }

            @Override
            public final void onFailure(Exception e) {
                // Stepping back keeps page pointing at the last page that loaded, so a retry
                // requests the same page again.
                page--;
                bind.getRoot().finishLoadMore(false);
            }
        });

    }

}
