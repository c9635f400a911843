package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemSgameBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 游戏搜索适配器
 * 处理游戏搜索结果的选项
 */
public class GameSearchAdapter extends BaseAdapter<HashMap<String,Object>> {
    public GameSearchAdapter(ArrayList<HashMap<String,Object>> items) {
        super(items);
    }

    /**
     * 获取条目视图类型
     * @param position 位置
     * @param item 数据项
     * @return 视图类型
     */
    @Override
    public int getItemViewType(int position, HashMap<String,Object> item){
        return 0;
    }

    /**
     * 创建视图
     * @param parent 父视图
     * @param viewType 视图类型
     * @return 视图绑定类
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSgameBinding.class;
    }

    /**
     * 绑定视图
     * @param holder 视图绑定
     * @param item 数据项
     * @param position 位置
     * @param viewType 视图类型
     * @param items 数据集合
     */
    @Override
    public void onBindView(ViewBinding holder, HashMap<String,Object> item, int position, int viewType, ArrayList<HashMap<String,Object>> items) {
        ItemSgameBinding ibind= (ItemSgameBinding) holder;
        DiskCacheOptions.cacheAllOnDisk(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 27)))).centerCrop()
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)).into(ibind.image);
        ibind.text.setText(String.valueOf(item.get(stringDecrypt("", 27))));
    }

    /**
     * 字符串解密
     * @param data 加密字符串
     * @param key 解密密钥
     * @return 解密后的字符串
     */
    public static String stringDecrypt(String data,int key){try{int len=data.length()/2;char[] chars=data.toCharArray();byte[] bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)(("".indexOf(chars[i*2])<<4)|"".indexOf(chars[i*2+1]));}byte xor=(byte)(key^0x57);byte prv=(byte)(bytes[0]^(byte)0x70);bytes[0]=prv;for(int i=1;i<len;i++){byte cur=bytes[i];prv=(byte)(cur^prv^xor);bytes[i]=prv;}return new String(bytes,"");}catch (Exception e){e.printStackTrace();return "";}}
}
