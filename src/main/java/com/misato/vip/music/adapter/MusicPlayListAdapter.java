/*
 * Builds a list in which position 0 is a header and every other position is a song-list row.
 * Binding the header attaches an ActivityClickRouter to its newGo button. It also sends an HTTP
 * request that carries the default WebView user agent as a header. On success, the JSON body is
 * parsed into nested maps, and the inner list of the first entry feeds a new
 * MusicPlayListTwoAdapter placed in the header's binding.rv. Other rows show a name, a formatted
 * listen count and an image loaded through Glide. handleNewGoClick moves the activity's viewPager
 * to index 2.
 */
package com.misato.vip.music.adapter;

import com.media.vip.http.HttpRequest;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.DiskCacheOptions;
import com.google.android.exoplayer2.LoadMoreItemCallbacks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synerel.activity.ActivityClickRouter;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMusicHeaderBinding;
import com.misato.vip.databinding.ItemMusicSonglistBinding;
import com.misato.vip.music.activity.MusicActivity;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;


public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> data) {super(data);}
    /**
     * Index 2 is the third page; this.context must be a MusicActivity or the cast throws.
     */
    private void switchToSecondPage(View v) {((MusicActivity) this.context).getBinding().viewPager.setCurrentItem(2);}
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
            // With key 88, which every caller here passes, xorKey is 88 ^ 0xb = 83.
            byte xorKey = (byte)(key ^ 0xb);
            // These constants differ from the other adapters' copies, so each copy stays paired
            // with the calls in its own class.
            byte main = (byte)(xb[0] ^ 0x19);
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
    // Same scheme with a fixed key, used by the header request callback
    private static String decryptResponseKey(String str){
        try{
            int len = str.length()/2;
            char[] cArray = str.toCharArray();
            byte[] xb = new byte[len];
            for (int u = 0;u < len;u++){
                int pos = u * 2;
                xb[u] = (byte)("".indexOf(cArray[pos + 1]) | ("".indexOf(cArray[pos]) << 4));
            }
            // A fixed chain key of 40 and a first-byte constant of 0x66 replace the key-derived
            // values used by stringDecrypt.
            byte xorKey = (byte) 40;
            byte main = (byte)(xb[0] ^ 0x66);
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
    // Called by ActivityClickRouter for the header's newGo button
    public static void handleNewGoClick(MusicPlayListAdapter adapter, View view) {
        // Static entry point that forwards to the private page switch; the view is passed on but
        // not read there.
        adapter.switchToSecondPage(view);
    }
    @Override
    public int getItemViewType(int position,HashMap<String, Object> item) {
        // Returning the position gives each row its own type, and onCreateView maps only type 0 to
        // the header layout.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup,int viewType) {
        if (viewType == 0){return ItemMusicHeaderBinding.class;}
        else {return ItemMusicSonglistBinding.class;}
    }

    @Override
    public void onBindView(ViewBinding ui, HashMap<String, Object> item, int position,int viewType,ArrayList<HashMap<String, Object>> data) {
        if (viewType == 0){
            ItemMusicHeaderBinding binding = (ItemMusicHeaderBinding) ui;
            // A new router, given this adapter and the code 8, is attached every time the header
            // is bound.
            binding.newGo.setOnClickListener(new ActivityClickRouter(this,8));
            // A fresh request goes out on every header bind, so rebinding refetches the data and
            // replaces the nested adapter.
            HttpRequest api = new HttpRequest();
            String req = stringDecrypt("",88);
            api.url = req;
            api.addHeader(stringDecrypt("",88), WebSettings.getDefaultUserAgent(this.context));
            api.build().enqueue(new DecodingConverter(1) {
                @Override
                public final void onSuccess(Object result) {
                    // Parsing runs in two steps: the body becomes a map, and then a chosen value
                    // is re-serialized with toJson and parsed again as a list of maps.
                    HashMap<String, Object> map = new Gson().fromJson((String) result,new TypeToken<HashMap<String, Object>>() {}.getType());
                    ArrayList<HashMap<String, Object>> data = new Gson().fromJson(new Gson().toJson(map.get(decryptResponseKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    // Only the first element of the outer list is used, and get(0) throws if that
                    // list is empty.
                    ArrayList<HashMap<String, Object>> data1 = new Gson().fromJson(new Gson().toJson(data.get(0).get(decryptResponseKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    MusicPlayListTwoAdapter musicPlayListTwoAdapter = new MusicPlayListTwoAdapter(data1);
                    // Item clicks in the nested list go to a LoadMoreItemCallbacks built from this
                    // callback and the code 8.
                    musicPlayListTwoAdapter.setOnItemClickListener(new LoadMoreItemCallbacks(this,8));
                    binding.rv.setItemViewCacheSize(99);
                    binding.rv.setAdapter(musicPlayListTwoAdapter);
                }
                @Override
                public final void onFailure(java.lang.Exception e) {

                }
            });
        }else {
            ItemMusicSonglistBinding binding = (ItemMusicSonglistBinding) ui;
            String name = String.valueOf(item.get(stringDecrypt("",88)));
            binding.name.setText(name);
            // The stored count must read as a plain integer for Integer.parseInt, or binding
            // throws NumberFormatException.
            binding.listencnt.setText(com.bumptech.glide.CountFormatUtils.formatCount(Integer.parseInt(String.valueOf(item.get(stringDecrypt("",88))))));
            // The image loads center-cropped at its original size with immediate priority, and the
            // builder passes through DiskCacheOptions.cacheAllOnDisk before into() starts the
            // load.
            DiskCacheOptions.cacheAllOnDisk((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(String.valueOf(item.get(stringDecrypt("",88)))).centerCrop()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).priority(Priority.IMMEDIATE)).into(binding.image);
        }
    }
}
