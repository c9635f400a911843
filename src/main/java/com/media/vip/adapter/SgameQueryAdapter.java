/*
 * Binds each map row into an item with a text view and an image view. The text is one item value.
 * The image address joins decoded constant pieces with two further item values, each with a
 * decoded substring removed. Every lookup key and address piece comes from stringDecrypt with key
 * 81 at bind time, so each row depends on that decoder returning the expected text.
 */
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

public class SgameQueryAdapter extends BaseAdapter<HashMap<String, Object>> {
    public SgameQueryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    // Decodes a hex string with a rolling XOR keyed by keyValue.
    public static String stringDecrypt(String hexString, int keyValue) {
        try {
            // Two hex characters make one byte, and integer division drops a trailing odd
            // character, so a 5-character input yields 2 bytes.
            int length = hexString.length() / 2;

            char[] chars = hexString.toCharArray();

            byte[] bytes = new byte[length];

            for (int i = 0; i < bytes.length; i++) {
                int position = i * 2;

                // A character's value is its index in the lookup alphabet, and the first character
                // of each pair supplies the high four bits.
                int high = "".indexOf(chars[position]) << 4;

                int low = "".indexOf(chars[position + 1]);

                bytes[i] = (byte) (high | low);
            }


            // The chaining key mixes the caller's number with a fixed constant: for 81 it is 0x51
            // ^ 0x5c = 0x0D.
            byte key = (byte) (keyValue ^ 0x5c);

            // The first byte is unmasked with its own constant because it has no previous byte to
            // chain from.
            bytes[0] = (byte) (bytes[0] ^ 0x6d);

            // Decoding works in place, so each byte is XORed with the already decoded previous
            // byte and must be processed left to right.
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception during decoding is printed and turned into an empty result instead of
            // propagating to the bind.
            e.printStackTrace();

            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSgameBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemSgameBinding view = (ItemSgameBinding) binding;

        view.text.setText(String.valueOf(item.get(stringDecrypt("", 81))));

        // SIZE_ORIGINAL makes Glide load the image at its source dimensions rather than the view's
        // size. The request is center-cropped, runs at immediate priority, and goes through
        // DiskCacheOptions.cacheAllOnDisk before loading into the row image.
        DiskCacheOptions.cacheAllOnDisk(Glide.with(context)
                .load(stringDecrypt("", 81) +
                        String.valueOf(item.get(stringDecrypt("", 81)))
                                .replace(stringDecrypt("", 81), "") +
                        stringDecrypt("", 81) +
                        String.valueOf(item.get(stringDecrypt("", 81)))
                                .replace(stringDecrypt("", 81), "") +
                        stringDecrypt("", 81))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(view.image);
    }
}
