/*
 * Builds a playlist browser made of a vertical button list and a ViewPager2 that holds one
 * PlayListFragment per item, both filled from one network reply. lazyLoad calls getRcmTagList,
 * which opens a loading dialog and queues a request. The request's anonymous callback parses the
 * JSON, creates the pages and buttons from the same item list and closes the dialog. Because both
 * are built from items in the same order, button i and page i belong to the same entry. The
 * fragments and strings lists are exposed to other code through the static getters.
 */
package com.media.vip.music.fragment;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.PlayListCategoryClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentPlaylistAllBinding;
import com.misato.vip.movie.adapter.MovieButtonAdapter;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {
    /**
     * Pages for the pager and their labels are filled side by side in onSuccess, so index i in
     * both lists belongs to the same item.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> strings = new ArrayList<>();
    @Override
    public void lazyLoad() {
        getRcmTagList();
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity activity) {

    }

    public void getRcmTagList() {
        CommonUtils.showLoadingDialog(context);
        HttpRequest requestBuilder = new HttpRequest();
        requestBuilder.url =
                PlayListAllFragment.stringDecrypt("", 83);
        // requireContext throws if the fragment is detached, so this request can only be built
        // while it is attached.
        requestBuilder.addHeader(stringDecrypt("", 83) , WebSettings.getDefaultUserAgent(requireContext()));
        HttpRequest request = requestBuilder.build();
        // The callback reads binding when the reply arrives, and both of its outcomes close the
        // dialog opened above.
        request.enqueue(new DecodingConverter(1) {
            // Decodes a hex string whose bytes are chained together with XOR.
            public static String decodeField(String hexString) {
                try {

                    // Uses the same hex-pair decoding and chained XOR as stringDecrypt, but with
                    // fixed constants: the first byte is XORed with 0x59, and each later byte with
                    // its decoded predecessor and 57 (0x39).
                    int len = hexString.length() / 2;
                    char[] chars = hexString.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int k = i * 2;
                        bytes[i] = (byte) ("".indexOf(chars[k]) << 4 | "".indexOf(chars[k + 1]));
                    }
                    byte mask = (byte) 57;
                    bytes[0] = (byte) (bytes[0] ^ 0x59);

                    for (int i = 1; i < bytes.length; i++) {
                        bytes[i] = (byte) (bytes[i-1] ^ bytes[i] ^ mask);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object object) {
                String json = (String) object;
                // The dialog is closed before parsing, so it closes even when the catch below
                // swallows a parse error.
                CommonUtils.dismissLoadingDialog();
                try {

                    Gson rootGson = new Gson();
                    HashMap<String, Object> rootMap = rootGson.fromJson(json, new PlayListAllRootMapToken().getType());

                    Gson nextGson = new Gson();
                    // Writing the field back to JSON lets Gson parse the untyped value again as a
                    // list of maps.
                    ArrayList<HashMap<String, Object>> controlList = nextGson.fromJson(nextGson.toJson(rootMap.get(decodeField(""))), new PlayListAllListToken().getType());

                    Gson itemListGson = new Gson();
                    // Only the second entry of controlList, at index 1, is read, so the reply must
                    // hold at least two entries.
                    ArrayList<HashMap<String, Object>> items = itemListGson.fromJson(itemListGson.toJson(controlList.get(1).get(decodeField(""))), new PlayListAllItemListToken().getType());

                    // Creates one page and one label per item. For example, three items give pages
                    // 0 to 2, and strings holds three labels in the same order.
                    for (int i = 0; i < items.size(); i++) {
                        Bundle bundle = new Bundle();
                        // String.valueOf turns a missing value into the text "null" rather than
                        // failing.
                        bundle.putString(decodeField(""), String.valueOf(items.get(i).get(decodeField(""))));
                        com.media.vip.music.fragment.PlayListFragment playListFragment = new PlayListFragment();
                        playListFragment.setArguments(bundle);
                        fragments.add(playListFragment);
                        strings.add(String.valueOf(items.get(i).get(decodeField(""))));
                    }
                    ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(requireActivity(), fragments);
                    // Keeps up to three pages alive on each side of the current one. Swiping is
                    // turned off, so the page changes only when code sets the current item.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(viewPager2Adapter);
                    binding.viewPager.setUserInputEnabled(false);

                    // The buttons use the same items list, so a button's position matches its
                    // pager page; setSelection(0) lines up with the pager's first page.
                    MovieButtonAdapter adapter = new MovieButtonAdapter(items);
                    adapter.setOnItemClickListener(new PlayListCategoryClickListener(PlayListAllFragment.this, adapter));
                    adapter.setSelection(0); // 首次进入时选中第一个按钮

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    TransitionManager.beginDelayedTransition(binding.flRv, new AutoTransition());
                    binding.flRv.setLayoutManager(linearLayoutManager);
                    binding.flRv.setAdapter(adapter);

                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                // Only the dialog is closed; no pages or buttons are created.
                CommonUtils.dismissLoadingDialog();
            }
        });
    }
    // Decodes a hex string whose bytes are chained together with XOR.
    public static String stringDecrypt(String hexString, int key) {
        try {

            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int k = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[k]) << 4 | "".indexOf(chars[k + 1]));
            }
            // The mask is 0x2d XOR key; for the key 83 (0x53) used in this class it is 0x7e. The
            // first byte is XORed with 0x28, and each later byte with its decoded predecessor and
            // the mask.
            byte mask = (byte)(0x2d ^ key);
            bytes[0] = (byte) (bytes[0] ^ 0x28);

            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i-1] ^ bytes[i] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the field itself rather than a copy, so changes made by the caller reach this
     * fragment's page list.
     */
    public static ArrayList getFragments(PlayListAllFragment fragment){
        return fragment.fragments;
    }
    public static ArrayList getStrings(PlayListAllFragment fragment){
        return fragment.strings;
    }

}
