/*
 * Shows a paged list in a RecyclerView inside a pull-to-refresh layout, filled by parsing text
 * responses from a URL built from the fragment's string and a page number. lazyLoad starts an
 * automatic refresh. The refresh listener set in onInitView answers it by fetching page 1,
 * refilling listmap and binding a new VxatAppAdapter. Load-more gestures call loadMoreData, which
 * fetches the next page and appends to the same listmap, so the adapter shows the new rows without
 * being rebuilt. Both paths share page, which is rolled back when a load-more request fails.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.VxatAppAdapter;
import com.media.vip.base.BaseAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentVxatAppBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {

    /**
     * Backing list of every row shown; the adapter built on refresh wraps this same list, so later
     * clears and appends through it appear once the adapter is notified.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the rows parsed from the latest load-more response, so their count and start
     * position can be passed to notifyItemRangeInserted.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    /**
     * Page of the most recent request; reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int page = 1;
    /**
     * Inserted into the request URL between two decoded segments; the no-argument constructor
     * leaves it null.
     */
    private final String string;

    public VxatAppFragment() {
        this(null);
    }

    public VxatAppFragment(String string) {
        this.string = string;
    }

    private void loadMoreData(FragmentVxatAppBinding binding, RefreshLayout refreshEvent) {
        // Incremented before the request so the URL asks for the following page; onFailure undoes
        // it so the next attempt asks for the same page again.
        page++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt(""
                , 5) + string + stringDecrypt("", 5) + page;
        request.build().enqueue(new DecodingConverter(1) {
            // Decodes a hex-encoded, XOR-chained string constant
            public static String decode(String encoded) {
                try {
                    int len = encoded.length() / 2;
                    char[] charArray = encoded.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int index = i * 2;
                        bytes[i] = (byte) ("".indexOf(charArray[index]) << 4 | "".indexOf(charArray[index + 1]));
                    }
                    byte mask = (byte) 37;
                    bytes[0] = (byte) (bytes[0] ^ 9);
                    for (int i = 1; i < len; i++) {
                        bytes[i] = (byte) ((byte) (bytes[i] ^ mask) ^ bytes[i - 1]);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object s) {
                // Ends the load-more indicator as soon as any response arrives, before parsing, so
                // a parse error still leaves the layout ready for another pull.
                binding.srl.finishLoadMore(true);
                try {
                    morelistmap.clear();
                    // The response is narrowed in two steps, first between one pair of markers and
                    // then from a start marker with an empty end marker, and the result is split
                    // into one piece per record.
                    String ms = CommonUtils.substringBetween(CommonUtils.substringBetween((String) s, decode("")
                            , decode(""))
                            , decode(""), "");
                    String[] m = ms.split(decode(""));
                    if (m.length != 0) {
                        for (String modelStr : m) {
                            // Each record becomes a map with four entries, the last one joining
                            // two extracted pieces around a decoded separator.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(decode(""), CommonUtils.substringBetween(modelStr, decode(""), decode("")));
                            map.put(decode(""), CommonUtils.substringBetween(modelStr, decode(""), decode("")));
                            map.put(decode(""), CommonUtils.substringBetween(modelStr, decode(""), decode("")));
                            map.put(decode(""), CommonUtils.substringBetween(modelStr, decode(""), decode(""))
                                    + decode("") + CommonUtils.substringBetween(modelStr
                                    , decode(""), decode("")));
                            morelistmap.add(map);
                        }
                        listmap.addAll(morelistmap);
                        // Cache size tracks the row count so each row's view can stay cached.
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // Range start example: with 20 rows already shown and 10 new ones, listmap
                        // grows to 30 and rows 20 through 29 are reported as inserted.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    }
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public final void onFailure(Exception e) {
                page--;
                binding.srl.finishLoadMore(false);
            }
        });
    }

    /**
     * Turns a string of hex-digit pairs into text. Each pair becomes one byte through positions in
     * a lookup string. The first byte is XORed with a fixed constant, and each later byte is XORed
     * with a mask and then with the already-decoded byte before it, so decoding must run left to
     * right. The mask comes from the key; with key 5 it is 5 ^ 0x13 = 0x16. A trailing odd
     * character is ignored, and any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            int len = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[index]) << 4 | "".indexOf(charArray[index + 1]));
            }
            byte mask = (byte) (key ^ 0x13);
            bytes[0] = (byte) ((byte) (bytes[0] ^ 0x7c));
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) ((byte) (bytes[i] ^ mask) ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void lazyLoad() {
        // Triggers the refresh listener registered in onInitView, so the first page loads only
        // when the fragment is lazily shown.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVxatAppBinding binding, FragmentActivity context) {
        // A large cache is set up front; loadMoreData later replaces it with the actual row count.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshEvent -> {
            // A refresh always restarts from the first page, discarding any load-more progress.
            page = 1;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt(""
                    , 5) + string + stringDecrypt("", 5) + page;
            request.build().enqueue(new DecodingConverter(1) {
                // Decodes a hex-encoded, XOR-chained string constant
                public static String decode(String encoded) {
                    try {
                        int len = encoded.length() / 2;
                        char[] charArray = encoded.toCharArray();
                        byte[] bytes = new byte[len];
                        for (int i = 0; i < len; i++) {
                            int index = i * 2;
                            bytes[i] = (byte) ("".indexOf(charArray[index]) << 4 | "".indexOf(charArray[index + 1]));
                        }
                        byte mask = (byte) 11;
                        bytes[0] = (byte) (bytes[0] ^ 0x42);
                        for (int i = 1; i < len; i++) {
                            bytes[i] = (byte) ((byte) (bytes[i] ^ mask) ^ bytes[i - 1]);
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public final void onSuccess(Object s) {
                    try {
                        // Old rows are dropped and the current adapter is told right away, so the
                        // list is empty while the new page is parsed.
                        listmap.clear();
                        if (binding.rv.getAdapter() != null) {
                            binding.rv.getAdapter().notifyDataSetChanged();
                        }
                        String ms = CommonUtils.substringBetween(CommonUtils.substringBetween((String) s, decode("")
                                , decode(""))
                                , decode(""), "");
                        String[] m = ms.split(decode(""));
                        // A new adapter is built only when the split yields records; otherwise the
                        // previous adapter stays bound to the now-empty listmap.
                        if (m.length != 0) {
                            for (String modelStr : m) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put(decode(""), CommonUtils.substringBetween(modelStr, decode(""), decode("")));
                                map.put(decode(""), CommonUtils.substringBetween(modelStr, decode(""), decode("")));
                                map.put(decode(""), CommonUtils.substringBetween(modelStr, decode(""), decode("")));
                                map.put(decode(""), CommonUtils.substringBetween(modelStr, decode(""), decode(""))
                                        + decode("") + CommonUtils.substringBetween(modelStr
                                        , decode(""), decode("")));
                                listmap.add(map);
                            }
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // A fresh adapter is made on each successful parse and wraps listmap
                            // itself, which lets loadMoreData append through the shared list.
                            BaseAdapter adapter = new VxatAppAdapter(listmap);
                            adapter.setOnItemClickListener(new com.arialyy.aria.core.download.NoOpItemClickListener(4));
                            binding.rv.setAdapter(adapter);
                        }
                        // Reached whether or not any records were found, so an empty result still
                        // ends the refresh as successful.
                        binding.srl.finishRefresh(true);
                    } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        // A parse error ends the refresh as failed, and the rows cleared above
                        // stay cleared.
                        binding.srl.finishRefresh(false);
                    }
                }
                @Override
                public final void onFailure(Exception e) {
                    // The rows stay as they were before the request, since listmap is cleared only
                    // once a response arrives.
                    binding.srl.finishRefresh(false);
                }
            });
        });
        // Load-more requests reuse the binding captured here, so they update the same views that
        // the refresh listener fills.
        binding.srl.setOnLoadMoreListener(refreshEvent -> loadMoreData(binding, refreshEvent));
    }
}
