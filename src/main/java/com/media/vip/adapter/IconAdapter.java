/*
 * Binds a list of string-keyed maps to ItemIconBinding rows, all of one view type. For each row,
 * onBindView reads values from the map under keys produced by stringDecrypt. It shows one value as
 * the title and parses one as SVG markup into the image view. Markup that fails to parse leaves
 * the image as it was and only prints the stack trace.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemIconBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.SVG;

public class IconAdapter extends BaseAdapter<HashMap<String, Object>> {

    public IconAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String hexString, int key) {
        try {
            // Every two input characters become one byte, so an odd trailing character is ignored.
            // Each character's index in the alphabet string supplies four bits, high nibble first.
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // With key 4 the mask for later bytes is 4 ^ 0x69 = 0x6D; the first byte is unmasked
            // separately with 0x31.
            byte k = (byte) (key ^ 0x69);
            byte last = (byte) (data[0] ^ 0x31);
            data[0] = last;
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the previous already-decoded byte, so the bytes must be
                // processed strictly left to right.
                last = (byte) (data[i] ^ k ^ last);
                data[i] = last;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as an index out of range or an unknown charset name, ends here with an
        // empty result.
        return "";
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIconBinding.class;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> datas) {
        ItemIconBinding binding = (ItemIconBinding) _binding;
        
        binding.title.setText(String.valueOf(item.get(stringDecrypt("", 4))));
        
        try {
            SVG svg = SVG.getFromString(String.valueOf(item.get(stringDecrypt("", 4))));
            binding.img.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
        
    }

}
