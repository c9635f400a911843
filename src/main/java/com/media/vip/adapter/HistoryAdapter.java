/*
 * Fills each history row from a map of values. The image URL is loaded through Glide as a Bitmap
 * into a custom target, the bitmap is shown, and then it is passed to Palette to derive colours.
 * Two text fields are also filled. The target from each load is kept in the image view's tag, so
 * the next bind of the same view can cancel it before starting a new request. Every row uses one
 * view type and one binding class.
 */
package com.media.vip.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.synerel.activity.ListItemDispatcher;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 历史记录适配器
 * 处理历史记录列表项的显示
 */
public class HistoryAdapter extends BaseAdapter<HashMap<String,Object>> {

    public HistoryAdapter(ArrayList<HashMap<String,Object>> items) {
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
        // A single view type of 0 for every row lets any recycled row be reused for any item.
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
        return ItemHistoryBinding.class;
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
        ItemHistoryBinding ibind = (ItemHistoryBinding) holder;
        
        // 加载图片
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(String.valueOf(item.get(stringDecrypt("", 86))));
        // Cancels the load still tied to this recycled view, read back from the tag set below, so
        // an earlier item's bitmap cannot arrive after this item's and overwrite it.
        Glide.with(context).clear((CustomTarget<Bitmap>) ibind.image.getTag());
        // into returns the same target it was given, and storing it as the tag is what lets the
        // clear call above find it on the next bind.
        ibind.image.setTag(builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                    
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? 
                            super Bitmap> transition) {
                        // Palette.generate works off the calling thread and delivers its result to
                        // the ListItemDispatcher built from this binding and 2.
                        ibind.image.setImageBitmap(resource);
                        // 提取颜色
                        Palette.from(resource).generate(new ListItemDispatcher(ibind,2));
                    }
                }));
        
        // 设置时间文本
        ibind.time.setText(String.valueOf(item.get(stringDecrypt("", 86))));
        // 设置名称文本
        ibind.name.setText(String.valueOf(item.get(stringDecrypt("", 86))));
    }

    /**
     * 字符串解密
     * @param data 加密字符串
     * @param key 解密密钥
     * @return 解密后的字符串
     */
    public static String stringDecrypt(String data,int key){try{int len=data.length()/2;char[] chars=data.toCharArray();byte[] bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)(("".indexOf(chars[i*2])<<4)|"".indexOf(chars[i*2+1]));}byte xor=(byte)(key^0x17);byte prv=(byte)(bytes[0]^(byte)0x62);bytes[0]=prv;for(int i=1;i<len;i++){byte cur=bytes[i];prv=(byte)(cur^prv^xor);bytes[i]=prv;}return new String(bytes,"");}catch (Exception e){e.printStackTrace();return "";}}
}
