/*
 * Handles the reply of a pull-to-refresh icon request. The JSON body is read into a map, a nested
 * object is taken from it, and a list of item maps is taken from that. The list becomes the
 * activity's listmap and the data of a new three-column IconAdapter. The swipe layout's refresh is
 * finished as successful only when all of that succeeds; a parse error, a missing key or a failed
 * request finishes it as failed. stringDecrypt supplies the JSON keys.
 */
package com.synerel.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.IconAdapter;
import com.media.vip.base.BaseAdapter;
import com.core.vip.utils.DecodingConverter;
import java.util.ArrayList;
import java.util.HashMap;

public final class IconSearchActivity$1 extends DecodingConverter {
    public final IconSearchActivity this$0;

    public IconSearchActivity$1(IconSearchActivity activity) {
        super(1);
        this$0 = activity;
    }

    // Decodes the response keys of the refreshed result
    public static String stringDecrypt(String encrypted) {
        try {
            int lengthData = encrypted.length() / 2;
            char[] data = encrypted.toCharArray();
            byte[] dataBytes = new byte[lengthData];
            for (int i = 0; i < lengthData; i++) {
                dataBytes[i] = (byte) (("".indexOf(data[(i * 2) + 0]) << 4) | "".indexOf(data[(i * 2) + 1]));
            }
            byte xorKey = (byte) 15;
            // The first byte is XORed with 117; each later one is XORed with the byte decoded
            // before it and 15. For example, previous 0x20 and coded 0x2F give 0x20 ^ 0x2F ^ 0x0F
            // = 0x00.
            byte lastByte = (byte) (dataBytes[0] ^ 117);
            dataBytes[0] = lastByte;
            for (int j = 1; j < lengthData; j++) {
                byte currentByte = (byte) (lastByte ^ (dataBytes[j] ^ xorKey));
                dataBytes[j] = currentByte;
                lastByte = currentByte;
            }
            return new String(dataBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String responseBody = (String) result;
        try {
            // Cleared first, so a reply that fails to parse leaves the activity with no items
            // rather than the previous ones.
            this$0.listmap.clear();
            Gson gson = new Gson();
            HashMap<String, Object> resultMap = gson.fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Gson reads nested objects as its own map type, so the value is written back to JSON
            // and read again as a HashMap. A missing key gives null, which is serialised as null
            // and read back as null; the next get then throws the NullPointerException caught
            // below.
            HashMap<String, Object> response = gson.fromJson(gson.toJson(resultMap.get(stringDecrypt(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            this$0.listmap = gson.fromJson(gson.toJson(response.get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter adapter = new IconAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new com.google.android.exoplayer2.EventWebResultItemCallbacks(this, 3));
            // Three icons per row.
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 3));
            this$0.binding.rv.setAdapter(adapter);
            // Reported as successful only after the adapter is in place.
            this$0.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this$0.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        this$0.binding.srl.finishRefresh(false);
    }
}
