/*
 * Loads song lists over HTTP into listmap, which the rv RecyclerView shows, with srl as the
 * load-more control. There are three entry points, each showing a loading dialog first: a playlist
 * by id, a chart by id, and a paged search. Only search turns load-more on; its listener fetches
 * the next page and appends it. The page counter ye is shared between SearchSong and
 * searchSongRequest.
 */
package com.media.vip.music.fragment;

import com.media.vip.http.HttpRequest;
import com.core.vip.utils.DecodingConverter;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMusicListBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {
    /**
     * Current search page: SearchSong resets it to 0, each load-more raises it before requesting,
     * and a failed request lowers it again.
     */
    private int ye = 0;
    /**
     * Live list the adapter reads; load-more appends to it in place, so new items take positions
     * after the existing ones.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
    }

    /**
     * Playlist request; the callback object receives this fragment. Disabling load-more stops a
     * listener left by an earlier search from paging this list.
     */
    public void getMusicList(String id) {
        CommonUtils.showLoadingDialog(context);
        HttpRequest requestBuilder = new HttpRequest();
        requestBuilder.url = stringDecrypt("",2)+id+ stringDecrypt("",2);
        requestBuilder.build().enqueue(new MusicListFragment$1(this));
        binding.srl.setEnableLoadMore(false);
    }

    /**
     * Chart request, built the same way as getMusicList with its own callback.
     */
    public void getBangList(String id) {
        CommonUtils.showLoadingDialog(context);
        HttpRequest requestBuilder = new HttpRequest();
        requestBuilder.url = stringDecrypt("",2)+id+stringDecrypt("",2);
        requestBuilder.build().enqueue(new MusicListFragment$3(this));
        binding.srl.setEnableLoadMore(false);
    }

    /**
     * Restarts the search at page 0; the listener captures Query, so every later page repeats the
     * same search text.
     */
    public void SearchSong(String Query) {
        CommonUtils.showLoadingDialog(context);
        ye = 0;
        HttpRequest requestBuilder = new HttpRequest();
        requestBuilder.url = stringDecrypt("",2)+ye+stringDecrypt("",2)+Query+stringDecrypt("",2);
        requestBuilder.build().enqueue(new MusicListFragment$4(this));
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnLoadMoreListener(refreshLayout -> searchSongRequest(Query, refreshLayout));
    }
    private void searchSongRequest(String query, RefreshLayout event) {
        // The counter is raised before the URL is built. For example, after page 0 the first pull
        // asks for page 1; if that fails, ye drops back to 0 and the next pull asks for page 1
        // again.
        ye++;
        HttpRequest requestBuilder = new HttpRequest();
        requestBuilder.url = stringDecrypt("",2)+ye+stringDecrypt("",2)+query+stringDecrypt("",2);
        requestBuilder.build().enqueue(new DecodingConverter(1) {

            @Override
            public final void onSuccess(Object response) {
                String result = (String) response;
                // The footer is finished before parsing, so it stops even when parsing throws.
                binding.srl.finishLoadMore(true);
                try {
                    Gson gson = new Gson();
                    HashMap<String, Object> infoMap = gson.fromJson(result,new TypeToken<HashMap<String, Object>>(){}.getType());
                    // The value under getKey() is re-serialized and parsed again as a list of
                    // string-keyed maps.
                    ArrayList<HashMap<String, Object>> map = gson.fromJson(gson.toJson(infoMap.get(getKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // The insert start is the old size: 20 items plus 10 new ones notify positions
                    // 20 to 29.
                    listmap.addAll(map);
                    //拼接数据的时候要请求adapter先哟判空，避免：java.lang.NullPointerException: Attempt to invoke virtual method 'void androidx.recyclerview.widget.RecyclerView$Adapter.notifyItemChanged(int, java.lang.Object)' on a null object reference 闪退
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-map.size() ,map.size());
                } catch (NullPointerException | JsonSyntaxException e) {
                    // A missing list or a null adapter ends in NullPointerException and is caught
                    // like bad JSON; ye stays advanced.
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                ye--;
                binding.srl.finishLoadMore(false);
            }
            // Decodes the fixed 7-byte key of the result list with a chained XOR
            private String getKey(){
                try {
                    String key = "";
                    byte[] data = new byte[7];
                    char[] chars = "".toCharArray();
                    for (int i = 0; i < data.length; i++) {
                        data[i] = (byte) ((key.indexOf(chars[i * 2]) << 4) | key.indexOf(chars[i * 2 + 1]));
                    }
                    // The first byte gets a fixed XOR, and each later byte is XORed with 48 and
                    // then the previous decoded byte, so bytes are decoded in order.
                    data[0] ^= 0x29;
                    for (int i = 1; i < data.length; i++) {
                        data[i] ^= 48;
                        data[i] ^= data[i - 1];
                    }
                    return new String(data, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }


    /**
     * Returns the field itself, so callers see and change the same list the adapter uses.
     */
    public static ArrayList getListmap(MusicListFragment fragment) {
        return fragment.listmap;
    }

    @Override
    public void lazyLoad() {

    }
    // Decodes a hex-encoded string with a chained XOR derived from the given seed
    public static String stringDecrypt(String encoded, int seed) {
        try {
            String key = "";
            // Two hex characters make one byte; integer division drops an odd trailing character.
            byte[] data = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < data.length; i++) {
                // The key index of the first character gives the high nibble, and the second
                // character's index gives the low nibble.
                data[i] = (byte) ((key.indexOf(chars[i * 2]) << 4) | key.indexOf(chars[i * 2 + 1]));
            }
            // The mask comes from the seed: seed 2 gives 2 ^ 0x6c = 0x6e.
            byte mask = (byte) (seed ^ 0x6c);
            data[0] ^= 0x4f;

            for (int i = 1; i < data.length; i++) {
                // Each byte is XORed with the previous already-decoded byte and the mask, so
                // decoding must run left to right.
                data[i] ^= data[i - 1] ^ mask;
            }
            return new String(data, "");
        } catch (Exception e) {
            // Any exception is printed and yields an empty string, which then becomes an empty URL
            // segment.
            e.printStackTrace();
            return "";
        }
    }
}
