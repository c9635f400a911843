/*
 * Binds tiles that each show an image and a title from a map row, and opens the movie search
 * screen with that title when a tile is tapped. The constructor calls the no-argument super and
 * then assigns the list to the inherited data field. The click listener captures the title read at
 * bind time, so the search uses that value.
 */
package com.media.vip.adapter;

import com.media.vip.Constants.ParamKey;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemShortBinding;
import com.misato.vip.movie.activity.MovieSearchActivity;
import com.core.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ShortAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ShortAdapter(ArrayList<HashMap<String, Object>> data) {
        super();

        this.data = data;
    }

    /**
     * Static entry point that lets outside code reach the private search launcher of a given
     * adapter.
     */
    public static void openSearch(ShortAdapter adapter, String title, View v) {
        adapter.startSearch(title, v);
    }

    private void startSearch(String title, View v) {
        // Uses the inherited context, so the adapter must hold one by the time a tile is tapped.
        Intent intent = new Intent(context, MovieSearchActivity.class);

        intent.putExtra(stringDecrypt("", 34), title);

        context.startActivity(intent);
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


            // The single call in this class uses 34, giving a chaining key of 34 ^ 63 = 29.
            byte k = (byte) (i ^ 63);

            // The first byte is unmasked with the constant 8, and later bytes chain from it.
            dec[0] = (byte) (dec[0] ^ 8);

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
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemShortBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemShortBinding view = (ItemShortBinding) binding;

        // nvl is given an empty string as its fallback, and the result feeds both the label and
        // the search extra.
        String title = StringUtils.nvl(item.get(ParamKey.title.key), "").toString();

        Glide.with(view.appImage.getContext())
                .load(String.valueOf(item.get(ParamKey.image.key)))
                .into(view.appImage);

        view.shortTextLast.setText(title);

        // Adds 25 px gaps only between tiles: start padding skips the first row and end padding
        // skips the last. For three rows this gives (0,25), (25,25), (25,0), and a single row gets
        // (0,0).
        view.circular.setPaddingRelative(position > 0 ? 25 : 0, 0, position >= data.size() - 1 ? 0 : 25, 0);

        view.circular.setOnClickListener((v) -> {
            startSearch(title, v);
        });
    }
}
