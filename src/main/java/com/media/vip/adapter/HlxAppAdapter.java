/*
 * Binds every row to an image and two text views from a map. The image is loaded through Glide
 * from a string value, the name view shows one value, and the content view joins two values with
 * decoded strings.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemImageVxatBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HlxAppAdapter extends BaseAdapter<HashMap<String,Object>> {
    public HlxAppAdapter(ArrayList<HashMap<String,Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String,Object> item){
        // The view type is the position itself, so each row carries its own type value, while the
        // binding class does not depend on it.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageVxatBinding.class;
    }
    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding holder, HashMap<String,Object> item, int position, int viewType, ArrayList<HashMap<String,Object>> items) {
        ItemImageVxatBinding ibind= (ItemImageVxatBinding) holder;
        // Target.SIZE_ORIGINAL for both sides asks Glide to decode at the source's full size
        // before centerCrop, and Priority.IMMEDIATE puts this request ahead of lower priorities.
        DiskCacheOptions.cacheAllOnDisk(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 13)))).centerCrop()
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)).into(ibind.image);
        ibind.name.setText(String.valueOf(item.get(stringDecrypt("", 13)))); //标题获取
        // String concatenation turns a missing value into the text "null", the same as
        // String.valueOf does above.
        ibind.content.setText(item.get(stringDecrypt("", 13)) + stringDecrypt("", 13) +
                item.get(stringDecrypt("", 13)) + stringDecrypt("", 13)); //内容获取
    }

    /**
     * 字符串解密
     * @param data 加密字符串
     * @param key 解密密钥
     * @return 解密后的字符串
     */
    public static String stringDecrypt(String data,int key){try{int len=data.length()/2;char[] chars=data.toCharArray();byte[] bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)(("".indexOf(chars[i*2])<<4)|"".indexOf(chars[i*2+1]));}byte xor=(byte)(key^0x24);byte prv=(byte)(bytes[0]^(byte)0x26);bytes[0]=prv;for(int i=1;i<len;i++){byte cur=bytes[i];prv=(byte)(cur^prv^xor);bytes[i]=prv;}return new String(bytes,"");}catch (Exception e){e.printStackTrace();return "";}}
}
