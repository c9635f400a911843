package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemAvatarTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AvatarTwoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /**
     * The position doubles as view type, so every row gets a different type value.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // A single binding class serves all rows whatever the view type.
        return ItemAvatarTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemAvatarTwoBinding mBinding = (ItemAvatarTwoBinding) binding;

        // An absent entry turns into the text "null" via String.valueOf, and Glide receives that
        // as the address. Both MIN_VALUE sizes tell Glide to keep the original size.
        DiskCacheOptions.cacheAllOnDisk((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 105)))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(mBinding.image);


    }

    // Decodes a two-chars-per-byte string with a chained XOR key.
    public static String stringDecrypt(String cipherText, int key) {
        try {
            // Each byte is built from two chars: the first is shifted four bits left and ORed with
            // the second.
            int bufLen = cipherText.length()/2;
            char[] buf = cipherText.toCharArray();
            byte[] mbyte = new byte[bufLen];

            for(int i = 0; i < bufLen; ++i) {
                int iindex = i*2;
                int idex = "".indexOf(buf[iindex])<<4;
                char iend = buf[iindex+1];
                mbyte[i] =(byte)(idex|"".indexOf(iend));
            }

            // The effective key and the first byte use constants of this class, so output differs
            // from the other adapters' copies.
            key = 90 ^ key;
            mbyte[0] =(byte)((11 ^ mbyte[0]));

            // The chain feeds each decoded byte into the next, so changing one input byte alters
            // every later output byte.
            for(int i = 1; i < bufLen; ++i) {
                mbyte[i] = (byte)(mbyte[i-1] ^ (mbyte[i] ^ key));
            }

            return new String(mbyte,"");
        } catch (Exception ex) {
            // Failures are logged and swallowed; the empty string below is the fallback result.
            ex.printStackTrace();
        }
        return "";
    }

}
