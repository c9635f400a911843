package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMusicOneBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 列表适配器
 * 显示条目名称和日期
 */
public class HlxSqAppAdapter extends BaseAdapter<HashMap<String,Object>> {
    public HlxSqAppAdapter(ArrayList<HashMap<String,Object>> items) {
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
        return ItemMusicOneBinding.class;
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
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding holder, HashMap<String,Object> item, int position, int viewType, ArrayList<HashMap<String,Object>> items) {
        ItemMusicOneBinding ibind= (ItemMusicOneBinding) holder;

        // 设置歌曲名称
        ibind.song.setText(String.valueOf(item.get(stringDecrypt("", 50))));
        //时间戳转时间字符串
        Date date = new Date(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 50))))));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringDecrypt("", 50));
        // 设置歌手（实际上是日期）
        ibind.singer.setText(simpleDateFormat.format(date));
    }

    /**
     * 字符串解密
     * @param data 加密字符串
     * @param key 解密密钥
     * @return 解密后的字符串
     */
    public static String stringDecrypt(String data,int key){try{int len=data.length()/2;char[] chars=data.toCharArray();byte[] bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)(("".indexOf(chars[i*2])<<4)|"".indexOf(chars[i*2+1]));}byte xor=(byte)(key^0x3b);byte prv=(byte)(bytes[0]^(byte)0x2b);bytes[0]=prv;for(int i=1;i<len;i++){byte cur=bytes[i];prv=(byte)(cur^prv^xor);bytes[i]=prv;}return new String(bytes,"");}catch (Exception e){e.printStackTrace();return "";}}
}
