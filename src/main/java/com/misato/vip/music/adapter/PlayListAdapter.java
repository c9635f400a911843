/*
 * Binds song-list rows that show a name, a formatted listen count and an image, each read from the
 * row map under a key built by stringDecrypt with key 22. It uses the same row binding as the
 * non-header rows of MusicPlayListAdapter, but it has no header and sends no request.
 */
package com.misato.vip.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMusicSonglistBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public PlayListAdapter(ArrayList<HashMap<String, Object>> data) {super(data);}
    // Hex pairs to bytes, then a chained XOR
    public static String stringDecrypt(String str, int key){
        try{
            int len = str.length()/2;
            char[] cArray = str.toCharArray();
            byte[] xb = new byte[len];
            for (int u = 0;u < len;u++){
                int pos = u * 2;
                xb[u] = (byte)("".indexOf(cArray[pos + 1]) | ("".indexOf(cArray[pos]) << 4));
            }
            // With key 22, which every caller here passes, xorKey is 22 ^ 0x15 = 3.
            byte xorKey = (byte)(key ^ 0x15);
            byte main = (byte)(xb[0] ^ 0x4f);
            xb[0] = main;
            for (int u = 1;u < len;u++){
                main = (byte)(main ^ xb[u] ^ xorKey);
                xb[u] = main;
            }
            return new String(xb, "");
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    @Override
    public int getItemViewType(int position,HashMap<String, Object> item) {
        // Each position gets its own view type, but every type maps to ItemMusicSonglistBinding.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup,int viewType) {
        return ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding ui, HashMap<String, Object> item, int position,int viewType,ArrayList<HashMap<String, Object>> data) {
        ItemMusicSonglistBinding binding = (ItemMusicSonglistBinding) ui;
        // A missing key yields the text "null" through String.valueOf.
        String name = String.valueOf(item.get(stringDecrypt("",22)));
        binding.name.setText(name);
        // The stored count must read as a plain integer, or Integer.parseInt throws
        // NumberFormatException during binding.
        binding.listencnt.setText(com.bumptech.glide.CountFormatUtils.formatCount(Integer.parseInt(String.valueOf(item.get(stringDecrypt("",22))))));
        // The image loads center-cropped at its original size with immediate priority, and the
        // builder passes through DiskCacheOptions.cacheAllOnDisk before into().
        DiskCacheOptions.cacheAllOnDisk((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(String.valueOf(item.get(stringDecrypt("",22)))).centerCrop()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).priority(Priority.IMMEDIATE)).into(binding.image);
    }
}
