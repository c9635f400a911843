/*
 * Receives a reply for PlayListFragment and ends its swipe refresh, passing true on success and
 * false on failure. On success it unwraps two nested JSON levels into a list of maps and stores it
 * in the fragment's listmap. It then switches the RecyclerView to a two-column grid and sets a
 * PlayListAdapter whose item clicks go to TabInsetsItemCallbacks. Lookup keys are decoded by
 * decodeKey just before use.
 */
package com.media.vip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.DecodingConverter;
import com.google.android.exoplayer2.TabInsetsItemCallbacks;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.music.adapter.PlayListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** PlayListFragment's first page of playlists; a picked playlist opens in MusicActivity's list. */
public final class PlayListFragment$2 extends DecodingConverter {
    public final PlayListFragment this$0;

    public PlayListFragment$2(PlayListFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    // Decodes an obfuscated hex string constant.
    public static String decodeKey(String s) {
        // Each pair of characters becomes one byte: the first character's index in a lookup
        // alphabet is the high nibble, the second's the low. An odd trailing character is dropped,
        // and any exception prints its trace and returns an empty string.
        try {
            int i = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i];
            for (int i1 = 0; i1 < i; i1++) {
                int i2 = i1 * 2;
                int i3 = "".indexOf(cs[i2]) << 4;
                bs[i1] = (byte) ("".indexOf(cs[i2 + 1]) | i3);
            }
            // b is mixed into every byte after the first. Raw 0x10, 0x20 give 0x10^0x1b = 0x0b,
            // then 0x0b^0x20^0x42 = 0x69.
            byte b = (byte) 66;
            byte b1 = (byte) (bs[0] ^ 0x1b);
            bs[0] = b1;
            for (int i1 = 1; i1 < i; i1++) {
                b1 = (byte) (b1 ^ bs[i1] ^ b);
                bs[i1] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object o) {
        String data = (String) o;
        // The refresh is ended as a success before parsing, so a parse error below still stops the
        // spinner but leaves the old list.
        this$0.binding.srl.finishRefresh(true);
        try {

            // Each level is turned back into JSON with toJson and parsed again under the type its
            // helper's getType gives, replacing Gson's generic value with typed maps and lists.
            HashMap<String, Object> response = new Gson().fromJson(data, new PlayListFragment$1$1().getType());
            HashMap<String, Object> result = new Gson().fromJson(new Gson().toJson(response.get(decodeKey(""))), new PlayListFragment$1$2().getType());
            ArrayList<HashMap<String, Object>> playlist = new Gson().fromJson(new Gson().toJson((result.get(decodeKey("")))), new PlayListFragment$1$3().getType());
            this$0.listmap = playlist;
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            // A new two-span grid layout manager is set on every successful reply.
            GridLayoutManager layoutManager = new GridLayoutManager(this$0.context, 2);
            this$0.binding.rv.setLayoutManager(layoutManager);

            // With the raw BaseAdapter type, setOnItemClickListener is chosen by the listener's
            // type.
            BaseAdapter adapter = new PlayListAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new TabInsetsItemCallbacks(this, 3));
            this$0.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Ends the refresh as failed; the list on screen is not touched.
        this$0.binding.srl.finishRefresh(false);
    }
}
