/*
 * Handles a reply for MusicListFragment on the main thread. It closes the loading dialog, reads a
 * list of item maps from a single JSON level, stores it in the fragment's listmap and shows it in
 * a MusicBangListAdapter with an animated change. On failure it only closes the dialog. The lookup
 * key is decoded by decrypt just before use.
 */
package com.media.vip.music.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ClickHandler;
import com.google.android.exoplayer2.AudioPickAndClickCallbacks;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.misato.vip.music.adapter.MusicBangListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicListFragment$3 extends DecodingConverter {
    public final MusicListFragment this$0;

    public MusicListFragment$3(MusicListFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final void onSuccess(Object response) {
        String result = (String) response;
        CommonUtils.dismissLoadingDialog();
        try {
            Gson gson = new Gson();
            HashMap<String, Object> infoMap = gson.fromJson(result,new TypeToken<HashMap<String, Object>>(){}.getType());
            // The value is turned back into JSON with toJson and parsed again as a list of maps,
            // replacing Gson's generic value with the typed list.
            this$0.listmap = gson.fromJson(gson.toJson(infoMap.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // Animates the RecyclerView's layout change while the new adapter replaces the old
            // one.
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            MusicBangListAdapter adapter = new MusicBangListAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new ClickHandler(this, 4));
            adapter.setOnMoreClickListener(new AudioPickAndClickCallbacks(this, 6));
            this$0.binding.rv.setAdapter(adapter);
        } catch (NullPointerException | JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the dialog is closed; the list is left as it was.
        CommonUtils.dismissLoadingDialog();
    }
    // Decodes a hex-encoded string with a chained XOR
    public static String decrypt(String encoded) {
        // Each pair of characters becomes one byte from the two nibble indexes in a lookup
        // alphabet. An odd trailing character is dropped, and any exception prints its trace and
        // returns an empty string.
        try {
            String key = "";
            byte[] data = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ((key.indexOf(chars[i * 2]) << 4) | key.indexOf(chars[i * 2 + 1]));
            }
            // Chained XOR using the byte already decoded before it. Raw 0x10, 0x20 give 0x10^0x20
            // = 0x30, then 0x20^0x30^0x08 = 0x18.
            data[0] ^= 0x20;
            for (int i = 1; i < data.length; i++) {
                data[i] ^= data[i - 1] ^ 8;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
