/*
 * Binds maps to card rows in ItemMusicKwBinding and tracks one selected position. setSelection
 * stores the new index and asks for the old and new rows to rebind. onBindView then compares each
 * row's position with the stored index to pick the card background from the theme. A click on a
 * row's more view passes that row's map to the listener from setOnMoreClickListener, if one was
 * set before the row was bound.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.color.MaterialColors;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * -1 marks no selection; it matches no position, so every row binds with the unselected
     * background.
     */
    private int selected = -1;
    /**
     * Read only at bind time, so a listener set later reaches rows only once they rebind.
     */
    private OnMoreClickListener onMoreClickListener;

    public MusicAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String hexString, int key) {
        try {
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // Key 68 gives 68 ^ 0x6b = 0x2F as the mask for later bytes; the first byte is
            // unmasked with 0x0f.
            byte k = (byte) (key ^ 0x6b);
            byte last = (byte) (data[0] ^ 0x0f);
            data[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (data[i] ^ k ^ last);
                data[i] = last;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getSelection() {
        return selected;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * Example: moving from 2 to 5 rebinds row 2 with the plain background and row 5 with the
     * highlight, while calling again with 5 does nothing. Notifying the old row as well is what
     * clears its highlight.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selection) {
        if (selected != selection) {
            notifyItemChanged(selected);
            selected = selection;
            notifyItemChanged(selected);
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicKwBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> datas) {
        ItemMusicKwBinding binding = (ItemMusicKwBinding) _binding;
        
        // The branch chooses which keys feed name and content, depending on whether the map holds
        // the tested key.
        if (item.containsKey(stringDecrypt("", 68))) {
            binding.name.setText(String.valueOf(item.get(stringDecrypt("", 68))));
            binding.content.setText(String.valueOf(item.get(stringDecrypt("", 68))));
        } else {
            binding.name.setText(String.valueOf(item.get(stringDecrypt("", 68))));
            binding.content.setText(String.valueOf(item.get(stringDecrypt("", 68))));
        }
        
        
        // Only the card background differs between the two branches. The third argument of
        // MaterialColors.getColor is the fallback used when the theme does not resolve the
        // attribute.
        if (selected == position) {
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorSecondaryContainer, 2131035513));
            binding.iconCard.setVisibility(View.GONE);
        } else {
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872));
            binding.iconCard.setVisibility(View.GONE);
        }
        // Text colors are set on every bind, so a recycled card does not keep colors from an
        // earlier row.
        binding.name.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnBackground, 2131035436));
        binding.content.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnBackground, 2131035436));
        
        // With no listener set, any listener already on a recycled view's more button stays in
        // place.
        if (onMoreClickListener != null) {
            binding.more.setOnClickListener(view -> onMoreClickListener.onMoreClick(item));
        }
    }

    /**
     * Receives the map of the row whose more view was clicked, as captured when that row was
     * bound.
     */
    public interface OnMoreClickListener {
        void onMoreClick(HashMap item);
    }

}
