/*
 * Shows search results as a two-column staggered grid that pages through a remote listing. The
 * refresh listener fetches page 1 and builds a new adapter over listmap. The load-more listener
 * fetches the next page, appends it to listmap and notifies that adapter, so a refresh has to come
 * first. Each request URL joins url, the query in string and page, and each response is parsed
 * with Gson into a map whose list entry is read by a key produced at runtime. Tapping an item
 * opens PlayerActivity with that item's link.
 */
package com.misato.vip.movie.fragment;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.MovieOneAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMovieBinding;
import com.synerel.activity.PlayerActivity;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.core.vip.utils.IntentWrapper;
import com.core.vip.utils.SwitchRouteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;


import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    /**
     * Rows for the grid: reloadFirstPage replaces it and hands it to a new adapter, and
     * loadNextPage appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest page from loadNextPage and is used to size the insertion notice.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private String url;
    /**
     * Last page requested. loadNextPage raises it before sending and onError lowers it again, so a
     * failed page is asked for again next time.
     */
    private int page = 1;
    private String string;

    /**
     * Stores a new query and starts a refresh at once, which runs reloadFirstPage. Call it only
     * after onInitView, because it uses binding.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity requireActivity) {
        // A large cache keeps bound item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        if (getArguments() != null) {
            // The base url and the first query both come from the fragment arguments, read with
            // keys made by stringDecrypt.
            url = getArguments().getString(stringDecrypt("", 7));
            string = getArguments().getString(stringDecrypt("", 7));
        }
        CommonUtils.applyWindowInsetsPadding(binding.rv, 15);
        //刷新
        binding.srl.setOnRefreshListener(callback -> reloadFirstPage(binding, callback));
        //加载更多
        binding.srl.setOnLoadMoreListener(callback -> loadNextPage(binding, callback));
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    private void loadNextPage(FragmentMovieBinding binding, RefreshLayout callback) {
        // The page number goes up before the URL is built, and onError takes it back down.
        page = page + 1;
        HttpRequest request = new HttpRequest();
        // The URL is the base, a separator, the query, a separator and the page number, with each
        // separator made by stringDecrypt.
        request.url = url + stringDecrypt("", 7) + string + stringDecrypt("", 7) + page;
        request.addHeader(stringDecrypt("", 7), WebSettings.getDefaultUserAgent(context));
        request.execute().enqueue(new DecodingConverter(1) {
            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                // Load-more is marked finished before parsing, so a parse exception only prints
                // its stack trace.
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    HashMap<String, Object> hashMap = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Gson returns the entry as generic objects. Writing it back to JSON and
                    // parsing it again gives a typed list of row maps.
                    morelistmap = new Gson().fromJson(new Gson().toJson(hashMap.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    listmap.addAll(morelistmap);
                    // Notifies only the new range. For example, with 20 rows before and 10 new, it
                    // inserts at position 20 with a count of 10.
                    Objects.requireNonNull(binding.rv.getAdapter())
                        .notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Builds the response key from fixed text the same way stringDecrypt does, but XORs
            // the first byte with 19 and uses 0x45 as the chain byte. It returns an empty string
            // on any exception.
            private String decryptKey() {
                try {
                    String string = "";
                    String a1 = "";
                    byte[] bytes = new byte[4];
                    char[] chars = string.toCharArray();
                    for (int i = 0; i < bytes.length; i++) {
                        // Each byte joins two characters' positions in the lookup string as high
                        // and low nibbles; positions 3 and 10 give (3 << 4) | 10 = 58.
                        bytes[i] = (byte) (((a1.indexOf(chars[i * 2]) << 4) | a1.indexOf(chars[(i * 2) + 1])));
                    }
                    byte r = (byte) 0x45;
                    bytes[0] = (byte) (bytes[0] ^ (16 + 3));
                    for (int i = 1; i < bytes.length; i++) {
                        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ r);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onError(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // Puts page back so the next load-more asks for the same page again.
                page--;
            }
        });

    }

    private void reloadFirstPage(FragmentMovieBinding binding, RefreshLayout callback) {
        // Resets paging so that later load-more calls continue from page 1.
        page = 1;
        HttpRequest request = new HttpRequest();
        request.url = url + stringDecrypt("", 7) + string + stringDecrypt("", 7) + page;
        request.execute().enqueue(new DecodingConverter(1) {
            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap = new Gson().fromJson(new Gson().toJson(hashMap.get(decryptText("")))
                        , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Each refresh sets a new layout manager and a new adapter, and the delayed
                    // transition animates the change.
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    MovieOneAdapter movieOneAdapter = new MovieOneAdapter(listmap);
                    // The click posts to the UI thread, reads the link from the clicked map and
                    // passes it to PlayerActivity under the extra name given to IntentWrapper.
                    movieOneAdapter.setOnItemClickListener((v, item, position) -> requireActivity().runOnUiThread(() -> {
                        // This local url hides the field, and it stays empty when the item is not
                        // a Map.
                        String url = "";
                        if (item instanceof Map) {
                            Map<?, ?> map = (Map<?, ?>) item;
                            url = (String) map.get(decryptText("50eb0d"));
                        }
                        SwitchRouteUtil.intentActivity(requireActivity(), PlayerActivity.class, SwitchRouteUtil.SYSTEM_ANIM_OPTION, List.of(
                                new IntentWrapper("52eb04", url)
                        ));
                    }));
                    binding.rv.setAdapter(movieOneAdapter);
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    //语法异常
                    e.printStackTrace();
                    // The adapter is only replaced after parsing succeeds, so a failure here ends
                    // the refresh as failed.
                    binding.getRoot().finishRefresh(false);
                }
            }

            // Decodes the text in key the same way stringDecrypt does, but XORs the first byte
            // with 40 and uses 0x1A as the chain byte.
            private String decryptText(String key) {
                try {
                    String string = "";
                    byte[] bytes = new byte[key.length() / 2];
                    char[] chars = key.toCharArray();
                    for (int i = 0; i < bytes.length; i++) {
                        bytes[i] = (byte) (((string.indexOf(chars[i * 2]) << 4) | string.indexOf(chars[(i * 2) + 1])));
                    }
                    byte r = (byte) 0x1A;
                    bytes[0] = (byte) (bytes[0] ^ (16 + 24));
                    for (int i = 1; i < bytes.length; i++) {
                        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ r);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onError(Exception e) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    /**
     * Turns text made of character pairs into bytes, XORs the first byte with 0x26 and then XORs
     * each later byte with the previous result and r. It returns an empty string on any exception,
     * such as an unknown charset name.
     */
    public static String stringDecrypt(String string, int key) {
        try {
            String a1 = "";
            byte[] bytes = new byte[string.length() / 2];
            char[] chars = string.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (((a1.indexOf(chars[i * 2]) << 4) | a1.indexOf(chars[(i * 2) + 1])));
            }
            // With key 7, which every caller here passes, r is 7 ^ 0x2B = 0x2C (44).
            byte r = (byte) (key ^ 0x2B);
            bytes[0] = (byte) (bytes[0] ^ 0x26);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ r);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
