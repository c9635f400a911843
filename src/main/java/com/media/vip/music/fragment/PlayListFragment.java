/*
 * Shows a paged list of songs for one playlist, with pull-to-refresh and load-more. onInitView
 * reads the playlist id from the arguments and wires both gestures, and lazyLoad starts the first
 * refresh. Each request builds its URL from the offset ye and the id. A refresh resets ye to 1,
 * and each load-more moves it forward by 30. The load-more callback parses the JSON reply and
 * appends its rows to listmap. String constants are produced at run time by stringDecrypt.
 */
package com.media.vip.music.fragment;

import com.media.vip.http.HttpRequest;
import com.core.vip.utils.DecodingConverter;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentPlaylistBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {
    /**
     * Playlist id taken from the fragment arguments; it ends every request URL.
     */
    private String id;
    /**
     * Paging offset put into the URL: 1 for the first page, then 31, 61 and so on.
     */
    private int ye = 1;

    /**
     * Every row loaded so far; the range notifications in onSuccess index into it.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest load-more, kept so the inserted range can be computed.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding binding, FragmentActivity activity) {
        // A very large cache keeps item views off the recycle pool until onSuccess sizes it to the
        // data.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments no listeners are set, so neither gesture sends a request.
        if (getArguments() != null) {
            id = getArguments().getString(stringDecrypt("", 5));

            binding.srl.setOnRefreshListener(refreshLayout -> refresh(binding, refreshLayout));

            binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding, refreshLayout));
        }
    }

    private void refresh(FragmentPlaylistBinding binding, RefreshLayout refreshLayout) {
        // Restarting at offset 1 makes the next load-more ask for 31.
        ye = 1;
        HttpRequest builder = new HttpRequest();
        builder.url = stringDecrypt("", 5) + ye + stringDecrypt("", 5) + id;
        // The value is the WebView default user-agent string for this context.
        builder.addHeader(stringDecrypt("", 5), WebSettings.getDefaultUserAgent(requireContext()));
        builder.build()
                .enqueue(new PlayListFragment$2(this));
    }

    private void loadMore(FragmentPlaylistBinding binding, RefreshLayout refreshLayout) {
        // This moves forward before the request, so onFailure must undo it.
        ye += 30;
        HttpRequest builder = new HttpRequest();
        builder.url = stringDecrypt("", 5) + ye + stringDecrypt("", 5) + id;
        builder.addHeader(stringDecrypt("", 5), WebSettings.getDefaultUserAgent(requireContext()));
        builder.build()
                .enqueue(new DecodingConverter(1) {
                    // Decodes an obfuscated hex string constant.
                    public static String decodeResultKey() {
                        try {
                            char[] cs = "".toCharArray();
                            byte[] bs = new byte[4];
                            for (int i = 0; i < 4; i++) {
                                int i1 = i * 2;
                                int i2 = "".indexOf(cs[i1]) << 4;
                                bs[i] = (byte) ("".indexOf(cs[i1 + 1]) | i2);
                            }
                            byte b = (byte) 59;
                            byte b1 = (byte) (bs[0] ^ 0xe);
                            bs[0] = b1;
                            for (int i = 1; i < 4; i++) {
                                b1 = (byte) (b1 ^ bs[i] ^ b);
                                bs[i] = b1;
                            }
                            return new String(bs, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        // The callback delivers the body as an Object that is assumed to be a
                        // String.
                        String data = (String) o;
                        // Load-more is marked finished before parsing, so a bad reply still ends
                        // the spinner.
                        binding.srl.finishLoadMore(true);
                        try {

                            HashMap<String, Object> response = new Gson().fromJson(data, new PlayListFragment$2$1().getType());
                            // The nested object is turned back into JSON and read again, so a
                            // plain map comes out; the same decoded key is used at both levels.
                            HashMap<String, Object> result = new Gson().fromJson(new Gson().toJson(response.get(decodeResultKey())), new PlayListFragment$2$2().getType());
                            ArrayList<HashMap<String, Object>> new_song_list = new Gson().fromJson(new Gson().toJson((result.get(decodeResultKey()))), new PlayListFragment$2$3().getType());
                            listmap1 = new_song_list;

                            // Animates the list change that follows.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            listmap.addAll(listmap1);
                            binding.rv.setItemViewCacheSize(listmap.size());

                            // The inserted range starts at the old size: with 30 rows and 30 new
                            // ones, the size becomes 60, so the call gets start 30 and count 30.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public final void onFailure(Exception e) {
                        // Putting the offset back makes the next load-more ask for the same page
                        // again.
                        ye -= 30;
                        binding.srl.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void lazyLoad() {
        // A delay of 0 starts the refresh at once, which calls the refresh listener set in
        // onInitView.
        binding.srl.autoRefresh(0);
    }

    // Decodes an obfuscated hex string constant.
    public static String stringDecrypt(String s, int i) {
        try {
            // Each output byte comes from two input characters, each found by its index in an
            // alphabet string.
            int i1 = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i1];
            for (int i2 = 0; i2 < i1; i2++) {
                int i3 = i2 * 2;
                int i4 = "".indexOf(cs[i3]) << 4;
                bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
            }
            // The chaining key comes from i; with i = 5 it is 0x25.
            byte b = (byte) (i ^ 0x20);
            byte b1 = (byte) (bs[0] ^ 0x2b);
            bs[0] = b1;
            // Each byte is XORed with the previous decoded byte and the key, so output depends on
            // all earlier bytes.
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
}
