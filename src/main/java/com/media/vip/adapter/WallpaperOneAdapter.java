/*
 * Subclass of BaseAdapter that binds each map row to an ItemWallpaperOneBinding. It shows one map
 * value as text and loads a Glide image, center-cropped, from a map value. The key is produced by
 * stringDecrypt on every bind.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemWallpaperOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WallpaperOneAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The view type equals the position, so rows never share a type. onCreateView returns one
        // binding class regardless.
        return position;
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the second argument.
    public static String stringDecrypt(String input, int position) {
        try {
            int input1 = input.length() / 2;
            char[] charArray = input.toCharArray();
            byte[] bytes = new byte[input1];
            for (int i = 0; i < input1; i++) {
                // Each character pair forms a byte from two alphabet indexes, high nibble first.
                // An odd final character is left out.
                bytes[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[(i * 2) + 1]));
            }
            // Callers pass 90, giving the key byte 90 ^ 120 = 34. The first byte is XORed with 30
            // instead.
            byte b = (byte) ((byte) position ^ ((byte) 120));
            bytes[0] = (byte) ((byte) 30 ^ ((int) bytes[0]));
            for (int i2 = 1; i2 < input1; i2++) {
                // Because bytes is overwritten in place, each step XORs in the already decoded
                // previous byte, and the order cannot change.
                bytes[i2] = (byte) (bytes[i2 - 1] ^ (bytes[i2] ^ b));
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // On any exception the trace is printed and an empty string is returned, so binding
            // continues.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemWallpaperOneBinding b = (ItemWallpaperOneBinding) binding;
        // The label and the image both read the entry under the key decoded with 90.
        // String.valueOf shows null for a missing entry.
        b.text.setText(String.valueOf(item.get(stringDecrypt("", 90))));
        // Integer.MIN_VALUE for width and height is Glide's Target.SIZE_ORIGINAL, so the image is
        // decoded at full size before centerCrop.
        DiskCacheOptions.cacheAllOnDisk(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 90)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(b.image);
    }
}
