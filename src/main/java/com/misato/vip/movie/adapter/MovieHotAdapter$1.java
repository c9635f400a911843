/*
 * Response callback for the HTTP request of a single hot-list row. It parses the JSON body, pulls
 * one field out as a list of movie maps, and shows them through a new MovieItemAdapter in that
 * row's RecyclerView. It keeps the owning MovieHotAdapter for its context and the row binding it
 * fills. Tapping a movie opens MovieSearchActivity with that movie's value as the keyword, and
 * failures leave the row as it was.
 */
package com.misato.vip.movie.adapter;

import android.content.Intent;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.movie.activity.MovieSearchActivity;
import com.google.gson.Gson;
import com.misato.vip.databinding.ItemMovieHotBinding;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class MovieHotAdapter$1 extends DecodingConverter {
    public final MovieHotAdapter this$0;
    public final ItemMovieHotBinding fl;

    public MovieHotAdapter$1(MovieHotAdapter baseAdapter, ItemMovieHotBinding itemMovieHotBinding) {
        super(1);
        this.this$0 = baseAdapter;
        this.fl = itemMovieHotBinding;
    }

    /**
     * Uses the same chained XOR scheme as the other copies, but with a fixed mask 'B' and the
     * first byte XORed with '5'. Any exception yields an empty string.
     */
    public static String stringDecrypt(String data) {
        try {
            int len = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[len];
            String hexChars = "";
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((hexChars.indexOf(charArray[pos]) << 4) | hexChars.indexOf(charArray[pos + 1]));
            }
            byte mask = (byte) ((char) 'B');
            byte seed = (byte) (bytes[0] ^ '5');
            bytes[0] = seed;
            for (int i = 1; i < len; i++) {
                seed = (byte) (seed ^ bytes[i] ^ mask);
                bytes[i] = seed;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String it = (String) obj;
        HashMap map = (HashMap) new Gson().fromJson(it, new MovieHotAdapter$1$1().getType());
        // The field is serialized back to JSON and parsed again with MovieHotAdapter$1$2. This
        // turns Gson's generic map contents into an ArrayList of maps for MovieItemAdapter.
        ArrayList list = (ArrayList) new Gson()
                .fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new MovieHotAdapter$1$2().getType());
        ItemMovieHotBinding itemMovieHotBinding = this.fl;
        // The AutoTransition is started on rv before the adapter is replaced, so the new list's
        // appearance is animated.
        TransitionManager.beginDelayedTransition(itemMovieHotBinding.rv, new AutoTransition());
        MovieItemAdapter baseAdapter = new MovieItemAdapter(list);
        // Each tap forwards the tapped map and its position to onItemClick.
        baseAdapter.setOnItemClickListener((BaseAdapter.ItemClickListener) (view, position, item) -> onItemClick(this, view, (HashMap) item, position));
        itemMovieHotBinding.rv.setAdapter(baseAdapter);
    }

    // A missing key reaches the search screen as the text "null", as from MovieFragment$2.
    public static void onItemClick(MovieHotAdapter$1 owner, View view, HashMap map, int position) {
        owner.this$0.context.startActivity(new Intent(owner.this$0.context, MovieSearchActivity.class)
                .putExtra(stringDecrypt(""), String.valueOf(map.get(stringDecrypt("")))));
    }

    /**
     * A failed request is ignored, with no message and no retry, so the nested list stays empty or
     * keeps its earlier adapter.
     */
    @Override
    public final void onFailure(Exception ex) {
    }
}
