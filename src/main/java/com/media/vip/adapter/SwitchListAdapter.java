/*
 * Shows cards with a name line and a content line from each map row, and highlights at most one
 * card. All bindings share one selected index: setSelection stores it and rebinds every row.
 * onBindView compares each position against that index to choose the card background. Text colors
 * are always the theme's on-background color.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.color.MaterialColors;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * setSelection call, and an index outside the list highlights nothing.
     */
    private int selected = 0;

    public SwitchListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    // Decodes a hex string with a rolling XOR keyed by i.
    public static String stringDecrypt(String aux, int i) {
        try {
            int len = aux.length() / 2;

            char[] key = aux.toCharArray();

            byte[] dec = new byte[len];

            for (int ix = 0; ix < dec.length; ix++) {
                int j = ix * 2;

                int k1 = "".indexOf(key[j]);

                int k2 = "".indexOf(key[j + 1]);

                dec[ix] = (byte) (k1 << 4 | k2);
            }


            // The calls with 69 get a chaining key of 69 ^ 10 = 79.
            byte k = (byte) (i ^ '\n');

            dec[0] = (byte) (dec[0] ^ '\"');

            for (int idx = 1; idx < dec.length; idx++) {
                dec[idx] = (byte) ((dec[idx] ^ dec[idx - 1]) ^ k);
            }

            return new String(dec, "");
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSwitchListBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        selected = position;

        // A full refresh is needed because both the old and the new selected rows must rebind to
        // swap colors.
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemSwitchListBinding view = (ItemSwitchListBinding) binding;

        view.name.setText(String.valueOf(item.get(stringDecrypt("", 69))));

        view.content.setText(String.valueOf(item.get(stringDecrypt("", 69))));

        // The background is set in both branches, so a reused card never keeps an earlier row's
        // highlight.
        if (selected == position) {
            // MaterialColors.getColor returns the third argument when the theme attribute cannot
            // be resolved.
            view.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorSecondary, 2131034200));
        } else {
            view.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872));
        }

        // Both text colors are reset on every bind and match in the selected and unselected
        // states.
        view.name.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnBackground, 2131034198));

        view.content.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnBackground, 2131034198));
    }
}
