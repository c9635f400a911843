/*
 * Binds hot-search rows, showing two values from each row map as text in a single item layout.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemHotSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All positions share one view type and one binding class.
 */
public class HotSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HotSearchAdapter(ArrayList<HashMap<String, Object>> arrData) {
        super(arrData);
    }

    // Decodes a hex string whose bytes are chained with a rolling XOR.
    public static String stringDecrypt(String encodedString, int key1) {
        // The byte chaining matches HomeTwoAdapter's decoder. Only the first-byte mask and the
        // seed constant differ, and any failure yields an empty string.
        try {
            String key = "";
            int length = encodedString.length() / 2;
            char[] charArray = encodedString.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = key.indexOf(charArray[i * 2]) << 4 | key.indexOf(charArray[i * 2 + 1]);
                bytes[i] = (byte) index;
            }
            // For key1 109 (0x6D), the seed is 0x6D ^ 0x3D = 0x50.
            byte seed = (byte) (key1 ^ 0x3d);
            bytes[0] = (byte) (bytes[0] ^ 0x1e);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ seed);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }

    @Override
    public int getItemViewType(int viewType, HashMap<String, Object> stringObjectHashMap) {
        // A single view type is enough because every row uses ItemHotSearchBinding.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemHotSearchBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> stringObjectHashMap, int viewType, int position, ArrayList<HashMap<String, Object>> arrayList) {
        ItemHotSearchBinding hotSearchBinding = (ItemHotSearchBinding) viewBinding;
        // String.valueOf turns a missing key into the text "null" rather than throwing.
        hotSearchBinding.text.setText(String.valueOf(stringObjectHashMap.get(stringDecrypt("", 109))));
        hotSearchBinding.hot.setText(String.valueOf(stringObjectHashMap.get(stringDecrypt("", 109))));
    }
}
