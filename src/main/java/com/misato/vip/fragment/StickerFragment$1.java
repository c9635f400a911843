/*
 * Turns the reply of StickerFragment's request into a four-column sticker grid and ends the
 * pull-to-refresh with its outcome. The reply is read as a JSON object, and the list under one key
 * is converted to rows. Those rows are stored in the fragment's listmap and handed to a new
 * StickerAdapter.
 */
package com.misato.vip.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.StickerAdapter;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class StickerFragment$1 extends DecodingConverter {
    public final StickerFragment this$0;

    public StickerFragment$1(StickerFragment fragment) {
        super(1);
        this$0 = fragment;
    }

    /**
     * Reads the input two characters per byte, using each character's position in a lookup string.
     * It then XORs the first byte with one constant and each later byte with the already decoded
     * byte before it and a second constant; any exception is printed and gives an empty string.
     */
    public static String decodeString(String string) {
        try {
            int size = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] mBytes = new byte[size];
            for (int i = 0; i < size; i++) mBytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            mBytes[0] = (byte) (mBytes[0] ^ 0x6e);
            for (int i = 1; i < size; i++)
                mBytes[i] = (byte) (mBytes[i - 1] ^ mBytes[i] ^ 41);
            return new String(mBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object response) {
        try {
            Gson gson = new Gson();
            HashMap<String, Object> map = gson.fromJson((String) response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Serialising the value back to JSON and parsing it with a typed token gives rows of
            // HashMap instead of Gson's untyped maps.
            this$0.listmap = gson.fromJson(gson.toJson(map.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.requireContext(), 4));
            this$0.binding.rv.setAdapter(new StickerAdapter(this$0.listmap));
            this$0.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this$0.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        this$0.binding.srl.finishRefresh(false);
    }
}
