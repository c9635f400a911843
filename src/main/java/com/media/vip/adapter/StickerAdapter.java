/*
 * Binds each map row to an image item. The URL is a decoded prefix plus one item value. The target
 * width and height come from two more item values parsed as numbers. All keys and the prefix are
 * decoded with 121 at bind time.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerAdapter extends BaseAdapter<HashMap<String, Object>> {
    public StickerAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    // Decodes a hex string with a rolling XOR keyed by i.
    public static String stringDecrypt(String aux, int i) {
        try {
            int len = aux.length() / 2;

            char[] key = aux.toCharArray();

            byte[] dec = new byte[len];

            for (int ix = 0; ix < dec.length; ix++) {
                int j = ix * 2;

                int k1 = "".indexOf(key[j]);

                int k2 = "".indexOf(key[j + 1]);

                dec[ix] = (byte) (k1 << 4 | k2);
            }


            // The calls with 121 get a chaining key of 121 ^ 112 = 9.
            byte k = (byte) (i ^ 112);

            dec[0] = (byte) (dec[0] ^ 116);

            for (int idx = 1; idx < dec.length; idx++) {
                dec[idx] = (byte) ((dec[idx] ^ dec[idx - 1]) ^ k);
            }

            return new String(dec, "");
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Returns the position itself, so every row reports its own view type instead of sharing
        // one.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemImageBinding view = (ItemImageBinding) binding;

        // The width and height strings are parsed as decimals and rounded, so "63.5" becomes 64. A
        // missing entry becomes "null", which makes parseDouble throw a NumberFormatException that
        // nothing here catches.
        DiskCacheOptions.cacheAllOnDisk(Glide.with(context).load(stringDecrypt("", 121) + String.valueOf(item.get(stringDecrypt("", 121)))).centerCrop().override((int) Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 121))))), (int) Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 121)))))).priority(Priority.IMMEDIATE)).into(view.image);
    }
}
