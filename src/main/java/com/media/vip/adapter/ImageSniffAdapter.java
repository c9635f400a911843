/*
 * Binds maps describing images to ItemImageSniffBinding rows. onBindView starts a Glide load of
 * one map value into the image view, then fills the name, a fixed content string and a size line.
 * For the size, a map value is passed through a string replace, parsed as a double, rounded and
 * handed to CommonUtils.formatFileSize. getItemViewType returns the position itself, so the type
 * differs from row to row.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemImageSniffBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> datas) {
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
            // Key 122 gives 122 ^ 0x42 = 0x38 as the mask for bytes after the first, which is
            // unmasked with 0x19.
            byte k = (byte) (key ^ 0x42);
            byte last = (byte) (data[0] ^ 0x19);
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
        // Each position reports its own type, so no two rows share one, unlike the adapters here
        // that report 0.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> datas) {
        ItemImageSniffBinding binding = (ItemImageSniffBinding) _binding;
        
        // Integer.MIN_VALUE for both dimensions is Glide's original-size marker, so the image is
        // decoded at full size and then center-cropped into the view. IMMEDIATE priority ranks the
        // request ahead of lower-priority loads.
        DiskCacheOptions.cacheAllOnDisk(
                Glide.with(context)
                .as(Drawable.class)
                .load(String.valueOf(item.get(stringDecrypt("", 122))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)
        )
        .into(binding.image);
        
        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 122))));
        binding.content.setText(stringDecrypt("", 122));
        // Example: a value that reads 2048.6 after the replace parses to 2048.6 and rounds to 2049
        // before formatting. A value that is still not numeric, including the text null from a
        // missing key, makes parseDouble throw NumberFormatException, which nothing here catches.
        binding.size.setText(CommonUtils.formatFileSize(
                Math.round(Double.parseDouble(String.valueOf(
                        item.get(stringDecrypt("", 122)))
                        .replace(stringDecrypt("", 122), stringDecrypt("", 122)))
                ))
        );
        
    }

}
