/*
 * Shows wallpaper entries in the ItemWallpaperOne layout, with one view type for all rows: a
 * caption text and an image that Glide fetches from a URL in the row's map. Both values are read
 * through keys from stringDecrypt.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.DiskCacheOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemWallpaperOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PictureBingAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Same pair-to-byte scheme, with cfg from 84 XOR seed and 65 applied to the first byte. Each
     * later byte is XORed with the previous decoded byte and cfg, and any exception returns an
     * empty string.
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
            final byte cfg = (byte) (84 ^ seed);
            out[0] ^= 65; // 第一个字符特殊处理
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

    public PictureBingAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /* 获取item的ViewType，用于多ViewType的列表 */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        return 0;
    }

    /* 创建ViewBinding，返回对应的ViewBinding类型 */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperOneBinding.class;
    }

    /* 绑定ViewBinding */
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> bean, int position, int type, ArrayList<HashMap<String, Object>> list) {
        ItemWallpaperOneBinding binding = (ItemWallpaperOneBinding) viewBinding;
        binding.text.setText(String.valueOf(bean.get(stringDecrypt("", 62))));
        // Unlike the other image adapters, this one has no override, so Glide sizes the image to
        // the ImageView before centerCrop. A missing URL key makes Glide load the literal string
        // "null".
        DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                .load(String.valueOf(bean.get(stringDecrypt("", 62))))
                .centerCrop().priority(Priority.IMMEDIATE)).into(binding.image);
    }
}
