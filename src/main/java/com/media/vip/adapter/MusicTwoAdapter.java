/*
 * Binds list entries into the ItemMusicTwo layout: a name text, a text built from a list value in
 * the map, and an image that Glide loads from a URL stored in the map. As in MusicOneAdapter, each
 * position is its own view type while one binding class serves them all.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.DiskCacheOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMusicTwoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Pair-to-byte decoding with cfg from 22 XOR seed and 117 applied to the first byte, after
     * which each byte is XORed with its decoded predecessor and cfg. Errors give an empty string.
     */
    public static String stringDecrypt(String hex, int seed) {
        try {
            final int len = hex.length();
            final byte[] out = new byte[len / 2];
            final String hexAlphabet = "";
            final char[] hexChars = hex.toCharArray();
            char hi;
            char lo;
            for (int i = 0; i < len / 2; i++) {
                hi = hexChars[2 * i];
                lo = hexChars[2 * i + 1];
                out[i] = (byte) ((hexAlphabet.indexOf(hi) << 4) | hexAlphabet.indexOf(lo));
            }
            final byte cfg = (byte) (22 ^ seed);
            out[0] ^= 117; // 第一个字符特殊处理
            byte prev = out[0];
            for (int i = 1; i < out.length; i++) {
                out[i] ^= prev ^ cfg;
                prev = out[i];
            }
            return new String(out, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /* 获取item的ViewType，用于多ViewType的列表 */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        return position;
    }

    /* 创建ViewBinding，返回对应的ViewBinding类型 */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicTwoBinding.class;
    }

    /* 绑定ViewBinding */
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> bean, int position, int type, ArrayList<HashMap<String, Object>> list) {
        ItemMusicTwoBinding binding = (ItemMusicTwoBinding) viewBinding;
        binding.name.setText(String.valueOf(bean.get(stringDecrypt("", 70))));
        // Round-trips the stored value through Gson so that whatever list type the map holds
        // becomes an ArrayList<String>. A null value serializes to "null" and comes back as null,
        // which makes the toArray call below throw.
        ArrayList<String> music = new Gson().fromJson(new Gson().toJson(bean.get(stringDecrypt("", 70))), new TypeToken<ArrayList<String>>() {
        }.getType());
        // Arrays.toString gives bracketed, comma-separated text; for example, a list of "a" and
        // "b" shows as "[a, b]".
        binding.content.setText(Arrays.toString(music.toArray(new String[0])));
        // Integer.MIN_VALUE in override equals Glide's Target.SIZE_ORIGINAL, so the image is
        // decoded at its source size before centerCrop. IMMEDIATE priority puts this request ahead
        // of lower-priority loads.
        DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                .load(String.valueOf(bean.get(stringDecrypt("", 70))))
                .centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }
}
