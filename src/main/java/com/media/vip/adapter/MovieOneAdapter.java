/*
 * Binds maps to ItemMovieOneBinding rows with two text views and an image, all of one view type.
 * onBindView copies map values into the text views and passes another value, as a string, to Glide
 * as the image source. The load is center-cropped at original size with immediate priority, and
 * the request goes through DiskCacheOptions.cacheAllOnDisk before into.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieOneAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String hexString, int key) {
        try {
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // Key 24 gives 24 ^ 0x7e = 0x66 as the mask for later bytes; the first byte is
            // unmasked with 0x52.
            byte k = (byte) (key ^ 0x7e);
            byte last = (byte) (data[0] ^ 0x52);
            data[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (data[i] ^ k ^ last);
                data[i] = last;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> datas) {
        ItemMovieOneBinding binding = (ItemMovieOneBinding) _binding;
        
        // Each value goes through String.valueOf, so a missing entry shows as the text null, and
        // for the image it becomes the load string null.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 24))));
        binding.position.setText(String.valueOf(item.get(stringDecrypt("", 24))));
        
        // Integer.MIN_VALUE width and height ask Glide for the original size. With no as(...)
        // call, the request uses Glide's default Drawable type.
        DiskCacheOptions.cacheAllOnDisk(
            Glide.with(context)
            .load(String.valueOf(item.get(stringDecrypt("", 24))))
            .centerCrop()
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .priority(Priority.IMMEDIATE)
        )
        .into(binding.image);
        
    }

}
