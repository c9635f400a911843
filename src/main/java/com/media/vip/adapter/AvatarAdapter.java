/*
 * Shows avatar rows, each with an image loaded by Glide and two text lines, all read from one map
 * per row. Map keys come from stringDecrypt at bind time. Every row uses the same layout.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemAvatarBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarAdapter  extends BaseAdapter<HashMap<String,Object>> {

    public AvatarAdapter(ArrayList<HashMap<String,Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int i,HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String,Object> item, int position, int itemCount, ArrayList<HashMap<String,Object>> data) {
        ItemAvatarBinding avatarBinding = (ItemAvatarBinding)binding;
        // The image is loaded at original size with immediate priority, and cacheAllOnDisk applies
        // a disk caching option to the request before it is attached.
        DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                .load(String.valueOf(item.get(stringDecrypt("",105))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE))
                .into(avatarBinding.image);
        // String.valueOf shows "null" for a missing key rather than throwing.
        avatarBinding.txt1.setText(String.valueOf(item.get(stringDecrypt("",105))));
        avatarBinding.txt2.setText(String.valueOf(item.get(stringDecrypt("",105))));
    }

    /**
     * Each pair of characters becomes one byte: the first character's lookup position supplies the
     * high four bits, the second's the low four. The bytes are unchained with a key from startKey,
     * using constants 100 and 95, and read with the named charset. Any exception is printed and an
     * empty string is returned.
     */
    public static String stringDecrypt(String content, int startKey) {
        try{
            int n = content.length() / 2;
            char[] array = content.toCharArray();
            byte[] bytes2 = new byte[n];
            for (int j = 0; j < n; j++) {
                int n2 = j * 2;
                int n3 = "".indexOf(array[n2]) << 4;
                bytes2[j] = (byte) ("".indexOf(array[n2 + 1]) | n3);
            }
            byte b3 = (byte) (startKey ^ 100);
            byte b = (byte) (bytes2[0] ^ 95);
            bytes2[0] = b;
            // each byte is chained with the previously decoded byte and the key
            for (int j = 1; j < n; j++) {
                // Example of one chain step: previous output 0x20, input 0x07 and key 0x05 give
                // 0x20 ^ 0x07 ^ 0x05 = 0x22.
                b = (byte) (b ^ bytes2[j] ^ b3);
                bytes2[j] = b;
            }
            return new String(bytes2, "");
        }catch (Exception exception){
            exception.printStackTrace();
            return "";
        }
    }

}
