/*
 * Shows a pull-to-refresh list of items fetched from a URL built from a base string plus the path
 * given to the constructor. onInitView wires refresh and load-more on the SmartRefreshLayout and
 * starts a refresh at once. A refresh sets page to 1 and hands the response to AvatarFragment$2,
 * which rebuilds listmap and installs a new adapter. loadMore requests the next page, parses it
 * the same way into listmapa, appends those rows to listmap and notifies the existing adapter of
 * the inserted range. Both requests are sent only when CommonUtils.hasVpnInterface() returns
 * false; the static accessors let the separate callback class reach the private lists.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentAvatarBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {
    /**
     * Stays null with the no-argument constructor, in which case string concatenation puts the
     * text "null" into the request URL.
     */
    private String path;

    public AvatarFragment() {
    }

    public AvatarFragment(final String path) {
        this.path = path;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 22);
    }
    /**
     * Rows behind the list: a refresh clears and rebuilds it, and each loaded page is appended to
     * it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the most recently loaded page only; its size gives the count and start of the
     * inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();

    /**
     * Raw item strings of the latest parsed response, replaced on every parse.
     */
    private ArrayList<String> list = new ArrayList<>();

    /**
     * Starts at 0, becomes 1 on each refresh, goes up by one per load-more and back down when that
     * request fails.
     */
    private int page = 0;


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAvatarBinding viewBinding, FragmentActivity context) {
        viewBinding.rv.setItemViewCacheSize(9999);
        CommonUtils.applyWindowInsetsPadding(viewBinding.rv, 10);
        viewBinding.srl.setOnRefreshListener(refreshr -> refresh(viewBinding, refreshr));
        viewBinding.srl.setOnLoadMoreListener(refreshr -> loadMore(viewBinding, refreshr));
        // Triggers the refresh listener with no delay, so the first page loads as soon as the view
        // is set up.
        viewBinding.srl.autoRefresh(0);

    }


    private void refresh(FragmentAvatarBinding viewBinding, RefreshLayout refreshEvent) {
        // Throws IllegalStateException when the fragment is not attached, which stops the method
        // before any request is built.
        requireContext();
        if (!CommonUtils.hasVpnInterface()) {
            page = 1;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 22) + path;
        // Sends the device's default WebView user agent, taken from the fragment's context, as a
        // request header.
        request.addHeader(stringDecrypt("", 22), WebSettings.getDefaultUserAgent(context));

            // The binding is passed along so the callback can set the adapter and finish the
            // refresh indicator.
            request.build().enqueue(new AvatarFragment$2(this, viewBinding));

        }
    }


    private void loadMore(FragmentAvatarBinding viewBinding, RefreshLayout refreshEvent) {
        requireContext();
        if (!CommonUtils.hasVpnInterface()) {
            // Incremented before the request; onFailure undoes it. Example: after a refresh page
            // is 1, load-more asks for page 2, and on failure page returns to 1 so a retry asks
            // for 2 again.
            page= page+1;
        HttpRequest request = new HttpRequest();
        // URL is base + path + a segment + the page number + a suffix.
        request.url = stringDecrypt("", 22) + path + stringDecrypt("", 22) + page + stringDecrypt("", 22);

            request.build().enqueue(new DecodingConverter(1) {
                /**
                 * 还原加密的字符串常量
                 */
                public static String decodeText(String string) {
                    try {
                        int j, k = string.length() / 2;
                        char[] chars = string.toCharArray();
                        byte[] r = new byte[k];
                        for (j = 0; j < k; j++) {
                            int a = j * 2;
                            r[j] = (byte) (("".indexOf(chars[a]) << 4) | ("".indexOf(chars[a + 1])));

                        }
                        // Fixed b = 103 (0x67) and first-byte mask 0x59, with the same chained XOR
                        // as the other helpers.
                        byte b = (byte) 103;
                        byte s = (byte) (r[0] ^ 0x59);
                        r[0] = s;
                        for (j = 1; j < k; j++) {
                            s = (byte) (s ^ r[j] ^ b);
                            r[j] = s;
                        }
                        return new String(r, "");
                    } catch (Exception ei) {
                        ei.printStackTrace();
                    }
                    return "";
                }

                @Override
                public final void onSuccess(Object o) {
                    String data = (String) o;
                    // The load-more indicator is marked successful before parsing, so a parse
                    // exception is only printed and page is not rolled back.
                    viewBinding.srl.finishLoadMore(true);
                    try {
                        // Only this page's buffers are cleared; listmap keeps every earlier row.
                        list.clear();
                        listmapa.clear();
                        String section = CommonUtils.substringBetween(CommonUtils.substringBetween(data, decodeText(""), decodeText("")), decodeText(""), "");
                        list = new ArrayList<>(Arrays.asList(section.split(decodeText(""))));
                        for (int i = 0; i < list.size(); i++) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(decodeText(""), decodeText("") + CommonUtils.substringBetween(list.get(i), decodeText(""), decodeText("")));
                            map.put(decodeText(""), CommonUtils.substringBetween(list.get(i), decodeText(""), decodeText("")));
                            map.put(decodeText(""), CommonUtils.substringBetween(list.get(i), decodeText(""), decodeText("")).trim());
                            map.put(decodeText(""), decodeText("") + CommonUtils.substringBetween(list.get(i), decodeText(""), decodeText("")));
                            listmapa.add(map);
                        }

                        listmap.addAll(listmapa);
                        TransitionManager.beginDelayedTransition(viewBinding.getRoot(), new AutoTransition());
                        // Start index is the old row count: with 20 rows and 10 new ones, listmap
                        // grows to 30 and the range is (20, 10). Before any refresh has set an
                        // adapter, requireNonNull throws and the catch below prints it.
                        Objects.requireNonNull(viewBinding.rv.getAdapter())
                                .notifyItemRangeInserted(listmap.size()-listmapa.size(), listmapa.size());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception ex) {
                    // Rolls back the increment from loadMore so the same page is requested on the
                    // next attempt.
                    page--;
                    viewBinding.srl.finishLoadMore(false);
                }
            });
        }
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Static accessors through which AvatarFragment$2 reads and replaces this fragment's private
     * lists.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(AvatarFragment fragment) {
        return fragment.listmap;
    }

    public static ArrayList<HashMap<String, Object>> getListmapa(AvatarFragment fragment) {
        return fragment.listmapa;
    }

    public static ArrayList<String> getList(AvatarFragment fragment) {
        return fragment.list;
    }

    public static void setList(AvatarFragment fragment, ArrayList<String> list) {
        fragment.list = list;
    }

    /**
     * 还原加密的字符串常量
     */
    public static String stringDecrypt(String string, int key) {
        try {
            int j, k = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] r = new byte[k];
            for (j = 0; j < k; j++) {
                int a = j * 2;
                r[j] = (byte) (("".indexOf(chars[a]) << 4) | ("".indexOf(chars[a + 1])));

            }
            // With key 22, b = 0x16 ^ 0x78 = 0x6E, and the first byte is XORed with 0x3B before
            // the same chained XOR runs over the rest.
            byte b = (byte) (key ^ 0x78);
            byte s = (byte) (r[0] ^ 0x3b);
            r[0] = s;
            for (j = 1; j < k; j++) {
                s = (byte) (s ^ r[j] ^ b);
                r[j] = s;
            }
            return new String(r, "");
        } catch (Exception ei) {
            ei.printStackTrace();
        }
        return "";
    }
}
