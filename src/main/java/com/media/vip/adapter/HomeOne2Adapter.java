/*
 * Binds home-screen tool cards from a map per item. It sets two text fields, an icon taken from
 * either a Drawable or a string loaded through Glide, optional card sizing from boolean flags, and
 * a two-colour diagonal gradient background. Binding also writes a value back into the item map,
 * so the map changes each time a row is bound.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemHomeOneToolBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页工具项适配器（第二个版本）
 * 处理首页工具项的显示，支持不同类型的图标（Drawable或URL）
 */
public class HomeOne2Adapter extends BaseAdapter<HashMap<String,Object>> {
    
    public HomeOne2Adapter(ArrayList<HashMap<String,Object>> items) {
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
        return position;
    }

    /**
     * 创建视图
     * @param parent 父视图
     * @param viewType 视图类型
     * @return 视图绑定类
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeOneToolBinding.class;
    }

    /**
     * 绑定视图
     * @param holder 视图绑定
     * @param item 数据项
     * @param position 位置
     * @param viewType 视图类型
     * @param items 数据集合
     */
    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding holder, HashMap<String,Object> item, int position, int viewType, ArrayList<HashMap<String,Object>> items) {
        ItemHomeOneToolBinding ibind= (ItemHomeOneToolBinding) holder;
        ibind.name.setText(String.valueOf(item.get(stringDecrypt("", 92)))); //标题显示
        ibind.content.setText(String.valueOf(item.get(stringDecrypt("", 92)))); //内容显示
        
        // 处理图标
        Object o = item.get(stringDecrypt("", 92));
        // instanceof is already false for null. When the value is a List no icon is set, and the
        // view keeps whatever it showed before.
        if(o != null && o instanceof List){
            // 列表类型不设置图标
            ((List) o).isEmpty();
        }
        else {
            o = item.get(stringDecrypt("", 92));
            // A Drawable is set directly, any other non-null object is loaded through Glide using
            // its toString, and a null leaves the icon untouched.
            if(o != null && o instanceof Drawable){
                // 设置Drawable图标
               ibind.icon.setImageDrawable((Drawable) item.get(stringDecrypt("", 92)));
            }
            else if(o != null){
                // 设置URL图标
               DiskCacheOptions.cacheAllOnDisk(Glide.with(context).load(o.toString()).centerCrop().priority(Priority.IMMEDIATE)).into(ibind.icon);
            }
        }
        // 处理卡片布局
        Object b1 = item.getOrDefault(stringDecrypt("", 92), stringDecrypt("", 92));
        Object b2 = item.getOrDefault(stringDecrypt("", 92), stringDecrypt("", 92));
        Object b3 = item.getOrDefault(stringDecrypt("", 92), stringDecrypt("", 92));
        // getOrDefault supplies the decoded default only when the key is absent.
        // Boolean.parseBoolean yields true only for text equal to "true" ignoring case, so any
        // other text counts as false.
        if(Boolean.parseBoolean(String.valueOf(b1)) && Boolean.parseBoolean(b3.toString())){
            ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams) ibind.content.getLayoutParams();
        }
        if(Boolean.parseBoolean(String.valueOf(b2)) && Boolean.parseBoolean(b3.toString())){
            int height = ibind.card.getLayoutParams().height;
            // Doubles the height read from the current layout params, e.g. a height of 150 becomes
            // 300.
            ibind.card.getLayoutParams().height = height * 2; // 高度翻倍
        }
        View balance = ibind.musicBack;
        // The value must split into at least two parts, each a colour Color.parseColor accepts,
        // such as "#RRGGBB". Fewer parts throw ArrayIndexOutOfBoundsException, and an unknown
        // colour throws IllegalArgumentException.
        String[] split = String.valueOf(item.get(stringDecrypt("", 92))).split(stringDecrypt("", 92));
        // TR_BL runs the gradient from the top-right corner, with the first colour, to the
        // bottom-left, with the second.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[] {Color.parseColor(split[0]
        ),Color.parseColor(split[1])});
        balance.setBackground(drawable);
        // Writes into the caller's item map, so the stored value persists and is seen by any later
        // bind of this item or by other code holding the list.
        item.put(stringDecrypt("", 92),stringDecrypt("", 92));
    }

    /**
     * 字符串解密
     * @param data 加密字符串
     * @param key 解密密钥
     * @return 解密后的字符串
     */
    public static String stringDecrypt(String data,int key){try{int len=data.length()/2;char[] chars=data.toCharArray();byte[] bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)(("".indexOf(chars[i*2])<<4)|"".indexOf(chars[i*2+1]));}byte xor=(byte)(key^0x5c);byte prv=(byte)(bytes[0]^(byte)0x6e);bytes[0]=prv;for(int i=1;i<len;i++){byte cur=bytes[i];prv=(byte)(cur^prv^xor);bytes[i]=prv;}return new String(bytes,"");}catch (Exception e){e.printStackTrace();return "";}}
}
