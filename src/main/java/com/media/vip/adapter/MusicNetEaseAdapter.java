/*
 * Shows a ranked list of song rows, each a HashMap, in the ItemMusicBangList layout with a 1-based
 * rank number, two text fields read from the map and theme-derived text colors. Every row uses
 * view type 0, and onBindView looks up map values through keys produced by stringDecrypt. A caller
 * may track one highlighted position through setSelection and getSelection. A registered
 * OnMoreClickListener receives taps on each row's "more" view along with that row's map and
 * position.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicNetEaseAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Turns a string of character pairs into bytes, each pair giving a high and a low nibble from
     * its characters' positions in hexAlphabet, so 2n characters yield n bytes and an odd trailing
     * character is ignored. The first byte is XORed with a fixed constant, and every later byte
     * with the previous already-decoded byte and cfg, so each byte depends on the one before it.
     * Any exception prints its stack trace and yields an empty string.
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
            final byte cfg = (byte) (64 ^ seed);
            out[0] ^= 26; // 第一个字符特殊处理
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

    /**
     * -1 means no row has been selected yet.
     */
    private int selected = -1;
    private OnMoreClickListener onMoreClickListener;

    public MusicNetEaseAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /* 获取item的ViewType，用于多ViewType的列表 */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        return 0;
    }

    /* 创建ViewBinding，返回对应的ViewBinding类型 */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    public int getSelection() {
        return selected;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        onMoreClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Re-binds both the old and the new position so each redraws; a call with the current
        // position does nothing, and on the first call the old position is the initial -1.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }

    /* 绑定ViewBinding */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> bean, int position, int type, ArrayList<HashMap<String, Object>> list) {
        // The cast holds because onCreateView returns this binding class for every view type.
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
        binding.name.setText(String.valueOf(bean.get(stringDecrypt("", 87))));
        binding.content.setText(String.valueOf(bean.get(stringDecrypt("", 87))));
        // The rank shown is 1-based: position 0 displays "1" and position 9 displays "10".
        binding.text.setText(String.valueOf(position + 1));
        binding.name.setTextColor(com.google.android.material.color.ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorOnBackground, 2131034198));
        binding.content.setTextColor(com.google.android.material.color.ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorOnBackground, 2131034198));
        // The listener is read at bind time, so rows bound before setOnMoreClickListener get no
        // click handler until they are bound again.
        if (onMoreClickListener != null)
            binding.more.setOnClickListener(v -> onMoreClickListener.onClick(v, bean, position));
    }

    /**
     * Receives the tapped view plus the row's map and adapter position as captured when the row
     * was bound.
     */
    public interface OnMoreClickListener {
        public void onClick(View view, HashMap<String, Object> bean, int position);
    }
}
