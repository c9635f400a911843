/*
 * Turns the reply of MovieFragment's request into the movie list and ends the pull-to-refresh with
 * its outcome. The reply is parsed as a JSON object, and the array under one decoded key becomes
 * HashMap rows for a new MovieItemAdapter. MovieFragment also uses the static decode for its
 * address and header name.
 */
package com.misato.vip.movie.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ListItemAndResultCallbacks;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.FragmentMovieBinding;
import com.misato.vip.movie.adapter.MovieItemAdapter;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

/** The reply of MovieFragment's list request: fills the list; a click opens the movie search. */
public final class MovieFragment$2 extends DecodingConverter {
    public final MovieFragment this$0;
    public final FragmentMovieBinding binding;

    public MovieFragment$2(MovieFragment fragment, FragmentMovieBinding binding) {
        super(1);
        this.this$0 = fragment;
        this.binding = binding;
    }

    // Hex-decodes the input and unchains it with a running XOR
    public static String decode(String s) {
        try {
            // An input of n characters yields n/2 bytes, and an odd last character is ignored; any
            // exception is printed and gives an empty string.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 0x45;
            // The first byte uses its own constant, and each later byte is XORed with the decoded
            // byte before it and the key, so the bytes must be decoded in order.
            byte last = (byte) (bytes[0] ^ 0x13);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object o) {
        String s = (String) o;
        try {
            HashMap<String, Object> hashMap = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Serialising the value back to JSON and parsing it with a typed token turns Gson's
            // untyped maps into HashMap rows.
            ArrayList<HashMap<String, Object>> listmap = new Gson().fromJson(new Gson().toJson(hashMap.get(decode(""))),
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
            // Starting the transition before setAdapter animates the change from the old list to
            // the new one.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            MovieItemAdapter adapter = new MovieItemAdapter(listmap);
            adapter.setOnItemClickListener((BaseAdapter.ItemClickListener) new ListItemAndResultCallbacks(this, 1));
            binding.rv.setAdapter(adapter);
            binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onError(Exception e) {
        binding.srl.finishRefresh(false);
    }
}
