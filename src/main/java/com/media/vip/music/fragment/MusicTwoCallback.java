/*
 * Receives the playlist response that MusicTwoFragment requests and turns it into a three-column
 * grid in the fragment's rv list. The JSON text is read in three passes: the root object, then one
 * field of it as a nested map, then one field of that map as a list of maps. Each pass writes the
 * previous value back to JSON so that Gson can parse it again with a concrete type. A null
 * placeholder is then put first and the list goes to MusicPlayListAdapter. Success and failure
 * both close the loading dialog that the fragment opened before the request.
 */
package com.media.vip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.EventLabelItemCallbacks;
import com.google.gson.Gson;
import com.misato.vip.databinding.FragmentMusicTwoBinding;
import com.misato.vip.music.adapter.MusicPlayListAdapter;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicTwoCallback extends DecodingConverter {
    /**
     * Fragment that started the request; onSuccess reads its binding.rv and context to build the
     * grid.
     */
    public final MusicTwoFragment owner;

    public MusicTwoCallback(MusicTwoFragment owner) {
        super(1);
        this.owner = owner;

    }

    @Override
    public final void onSuccess(Object object) {
        String json = (String) object;
        // The dialog is closed before parsing because nothing below catches Gson or null errors,
        // and a throw would otherwise leave it open.
        CommonUtils.dismissLoadingDialog();

        Gson rootGson = new Gson();
        HashMap<String, Object> rootMap = rootGson.fromJson(json, new MusicTwoRootMapToken().getType());

        Gson dataGson = new Gson();
        // Gson returns nested objects as generic maps, so the field is written back to JSON and
        // parsed again with the token type. If the field is missing, it serializes to null,
        // dataMap comes back null and the next get throws.
        HashMap<String, Object> dataMap = dataGson.fromJson(dataGson.toJson(rootMap.get(decodeXorHex(""))), new MusicTwoDataMapToken().getType());

        Gson listGson = new Gson();
        ArrayList<HashMap<String, Object>> defaultData = listGson.fromJson(listGson.toJson(dataMap.get(decodeXorHex(""))), new MusicTwoListToken().getType());

        // Starts an AutoTransition on rv so that setting the new manager and adapter is animated.
        TransitionManager.beginDelayedTransition(owner.binding.rv, new AutoTransition());

        // Empty first entry takes the header position.
        defaultData.add(0, null);

        MusicPlayListAdapter defaultAdapter = new MusicPlayListAdapter(defaultData);
        defaultAdapter.setOnItemClickListener(new EventLabelItemCallbacks(this, 4));
        // Each row has three spans. The span lookup is set before the manager is attached, and
        // span index caching saves recomputing the spans of each position on every layout pass.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.context, 3);
        gridLayoutManager.setSpanSizeLookup(new FirstItemSpanSizeLookup());
        gridLayoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        owner.binding.rv.setLayoutManager(gridLayoutManager);
        owner.binding.rv.setAdapter(defaultAdapter);
    }

    // Decodes a hex string whose bytes are chained together with XOR.
    public static String decodeXorHex(String hexString) {
        try {

            // Each pair of characters becomes one byte: the first character's index in the digit
            // alphabet gives the high nibble and the second gives the low nibble. A trailing odd
            // character is ignored.
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int k = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[k]) << 4 | "".indexOf(chars[k + 1]));
            }
            byte mask = (byte) 0x44;
            bytes[0] = (byte) (bytes[0] ^ 0x38);

            // Decoding is chained in place, so bytes[i-1] is already decoded when it is used. For
            // example, raw bytes 0x10 and 0x20 give 0x10^0x38 = 0x28, then 0x28^0x20^0x44 = 0x4C.
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i-1] ^ bytes[i] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the dialog is closed; the grid keeps whatever adapter it had before.
        CommonUtils.dismissLoadingDialog();
    }

}
