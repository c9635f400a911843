/*
 * Lists sniffed media entries, each a HashMap, and picks an image, video or audio row by testing
 * whether a map value contains certain substrings. getItemViewType picks 0, 1 or 2, onCreateView
 * maps that number to the matching binding, and onBindView fills in the name, a label and a
 * readable size. Video rows also start a ParseRunnable on a background thread. fetchThumbnail
 * grabs a frame from the video URL and hands it to an ActionRunnable2 on the UI thread, while the
 * public static bridges let outside code reach the private thumbnail steps.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.DiskCacheOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.synerel.activity.ActionRunnable2;
import com.synerel.activity.ParseRunnable;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemSniffAudioBinding;
import com.misato.vip.databinding.ItemSniffImageBinding;
import com.misato.vip.databinding.ItemSniffVideoBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class ParseAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Decodes character pairs into bytes as the sibling adapters do, here with cfg from 16 XOR
     * seed and 86 applied to the first byte before the chained XOR. Exceptions yield an empty
     * string.
     */
    public static String stringDecrypt(String hex, int seed) {
        try {
            final int len = hex.length();
            final byte[] out = new byte[len / 2];
            final String hexAlphabet = "";
            final char[] hexChars = hex.toCharArray();
            char hi;
            char lo;
            for (int i = 0; i < len / 2; i++) {
                hi = hexChars[2 * i];
                lo = hexChars[2 * i + 1];
                out[i] = (byte) ((hexAlphabet.indexOf(hi) << 4) | hexAlphabet.indexOf(lo));
            }
            final byte cfg = (byte) (16 ^ seed);
            out[0] ^= 86; // 第一个字符特殊处理
            byte prev = out[0];
            for (int i = 1; i < out.length; i++) {
                out[i] ^= prev ^ cfg;
                prev = out[i];
            }
            return new String(out, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public ParseAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /* 获取item的ViewType，用于多ViewType的列表 */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        // The checks run in order and the first match wins; an entry that matches none falls back
        // to type 0, the image row.
        if (String.valueOf(bean.get(stringDecrypt("", 48))).contains(stringDecrypt("", 48))) return 0;
        if (String.valueOf(bean.get(stringDecrypt("", 48))).contains(stringDecrypt("", 48))) return 1;
        if (String.valueOf(bean.get(stringDecrypt("", 48))).contains(stringDecrypt("", 48))) return 2;
        return 0;
    }

    /* 创建ViewBinding，返回对应的ViewBinding类型 */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 0) return ItemSniffImageBinding.class;
        if (viewType == 1) return ItemSniffVideoBinding.class;
        if (viewType == 2) return ItemSniffAudioBinding.class;
        // Unknown types inflate the image layout, matching the default in getItemViewType.
        return ItemSniffImageBinding.class;
    }

    /* 绑定ViewBinding */
    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> bean, int position, int type, ArrayList<HashMap<String, Object>> list) {
        // type is the value getItemViewType returned for this row, so exactly one of the three
        // branches below runs.
        if (type == 0) {
            ItemSniffImageBinding binding = (ItemSniffImageBinding) viewBinding;
            DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                    .as(Drawable.class).load(String.valueOf(bean.get(stringDecrypt("", 48))))
                    .centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
            binding.content.setText(stringDecrypt("", 48));
            binding.name.setText(String.valueOf(bean.get(stringDecrypt("", 48))));
            // After the replace, the size value must parse as a number; a missing key becomes
            // "null" and throws NumberFormatException. Math.round then gives a long, so 1536.4
            // becomes 1536, before CommonUtils.formatFileSize formats it.
            binding.size.setText(CommonUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(bean.get(stringDecrypt("", 48)))
                    .replace(stringDecrypt("", 48), stringDecrypt("", 48))))));
        }
        if (type == 1) {
            ParseRunnable parseRunnable = new ParseRunnable(this, bean, (ItemSniffVideoBinding) viewBinding, 1);
            // A new cached pool is created on each bind of a video row, so the parsing work runs
            // off the main thread while the texts below are set at once.
            Executors.newCachedThreadPool().execute(parseRunnable);
            ItemSniffVideoBinding binding = (ItemSniffVideoBinding) viewBinding;
            binding.content.setText(stringDecrypt("", 48));
            binding.name.setText(String.valueOf(bean.get(stringDecrypt("", 48))));
            binding.size.setText(CommonUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(bean.get(stringDecrypt("", 48)))
                    .replace(stringDecrypt("", 48), stringDecrypt("", 48))))));
        }
        if (type == 2) {
            ItemSniffAudioBinding binding = (ItemSniffAudioBinding) viewBinding;
            binding.name.setText(String.valueOf(bean.get(stringDecrypt("", 48))));
            binding.content.setText(stringDecrypt("", 48));
            binding.size.setText(CommonUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(bean.get(stringDecrypt("", 48)))
                    .replace(stringDecrypt("", 48), stringDecrypt("", 48))))));
        }
    }

    private static void applyBitmap(ItemSniffVideoBinding binding, Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }

    private void fetchThumbnail(HashMap<String, Object> bean, ItemSniffVideoBinding binding) {
        // Runs off the main thread. The frame is posted back through runOnUiThread because views
        // may only be changed on the UI thread. The cast means this adapter's context must be an
        // Activity, or a ClassCastException follows.
        Bitmap video = CommonUtils.extractVideoFrame(String.valueOf(bean.get(stringDecrypt("", 48))));
        ((Activity) context).runOnUiThread(new ActionRunnable2(1, binding, video));
    }

    // Static bridges to the private thumbnail steps
    public static void fetchThumbnailFor(ParseAdapter adapter, HashMap bean, ItemSniffVideoBinding binding) {
        adapter.fetchThumbnail(bean, binding);
    }

    public static void showThumbnail(ItemSniffVideoBinding binding, Bitmap bitmap) {
        applyBitmap(binding, bitmap);
    }

}
