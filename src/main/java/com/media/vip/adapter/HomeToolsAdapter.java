/*
 * Binds home tool rows from a map per item. An icon key read from the item picks a local drawable
 * resource from a static table, or is loaded as a URL through Glide if the table lacks it. A title
 * is always shown, and a description that falls back to the title is shown only when non-empty.
 * The lookup table is filled once when the class is loaded and is shared by all instances. Every
 * row uses view type 0 and one binding class.
 */
package com.media.vip.adapter;

import com.media.vip.Constants.ParamKey;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.DiskCacheOptions;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemHomeToolsBinding;
import com.core.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页工具项适配器
 * 处理首页工具标签的显示
 */
public class HomeToolsAdapter extends BaseAdapter<HashMap<String,Object>> {
    
    // 本地图标资源映射表
    private static final HashMap<String, Integer> ICON_MAP = new HashMap<>();
    
    static {
        // 初始化本地图标资源映射
        ICON_MAP.put(stringDecrypt("", 9), 2131165416);
        // HashMap.put replaces the value of an equal key, so if two decoded keys match, only the
        // later resource id stays in the table.
        ICON_MAP.put(stringDecrypt("", 9), 2131165419);
        ICON_MAP.put(stringDecrypt("", 9), 2131165424);
        ICON_MAP.put(stringDecrypt("", 9), 2131165418);
        ICON_MAP.put(stringDecrypt("", 9), 2131165457);
        ICON_MAP.put(stringDecrypt("", 9), 2131165437);
        ICON_MAP.put(stringDecrypt("", 9), 2131165435);
        ICON_MAP.put(stringDecrypt("", 9), 2131165422);
        ICON_MAP.put(stringDecrypt("", 9), 2131165415);
        ICON_MAP.put(stringDecrypt("", 9), 2131165421);
        ICON_MAP.put(stringDecrypt("", 9), 2131165420);
        ICON_MAP.put(stringDecrypt("", 9), 2131165417);
    }
    
    public HomeToolsAdapter(ArrayList<HashMap<String,Object>> items) {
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
        return ItemHomeToolsBinding.class;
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
        ItemHomeToolsBinding ibind = (ItemHomeToolsBinding) holder;

        // 获取图标标识符（使用枚举键）
        String iconKey = StringUtils.nvl(item.get(ParamKey.ICON.key), "").toString();
        
        // 根据配置标识符动态设置图标
        if (StringUtils.isNotEmpty(iconKey)) {
            // A key found in the table is shown from local resources without a network request.
            // Any other non-empty key is handed to Glide as the image source, and an empty key
            // leaves the icon as it was.
            if (ICON_MAP.containsKey(iconKey)) {
                // 使用本地图标
                ibind.iconView.setImageResource(ICON_MAP.get(iconKey));
            } else {
                // 回退到URL加载（如果标识符不在预编译映射中）
                DiskCacheOptions.cacheAllOnDisk(Glide.with(context).load(iconKey)
                        .centerCrop()
                        .priority(Priority.IMMEDIATE))
                        .into(ibind.iconView);
            }
        }
        
        // 获取描述文本（使用枚举键）
        Object descObj = item.get(ParamKey.DESCRIPTION.key);
        Object titleObj = item.get(ParamKey.TITLE.key);
        
        // The description prefers its own value and falls back to the title, e.g. a map with only
        // a title shows that title in both text views.
        String description = null;
        if (descObj != null) {
            description = descObj.toString();
        } else if (titleObj != null) {
            description = titleObj.toString();
        }
        
        // 设置标题文本
        ibind.titleTextview.setText(StringUtils.nvl(titleObj, "").toString());
        
        // 设置描述文本
        if (description != null && !description.isEmpty()) {
            // The view is made visible only here. When there is no non-empty description, its
            // visibility and text are not touched on this bind.
            ibind.descriptionTextview.setVisibility(View.VISIBLE);
            ibind.descriptionTextview.setText(description);
        }
    }

    /**
     * 字符串解密
     * @param data 加密字符串
     * @param key 解密密钥
     * @return 解密后的字符串
     */
    public static String stringDecrypt(String data,int key){try{int len=data.length()/2;char[] chars=data.toCharArray();byte[] bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)(("".indexOf(chars[i*2])<<4)|"".indexOf(chars[i*2+1]));}byte xor=(byte)(key^0x39);byte prv=(byte)(bytes[0]^(byte)0x7e);bytes[0]=prv;for(int i=1;i<len;i++){byte cur=bytes[i];prv=(byte)(cur^prv^xor);bytes[i]=prv;}return new String(bytes,"");}catch (Exception e){e.printStackTrace();return "";}}
}
