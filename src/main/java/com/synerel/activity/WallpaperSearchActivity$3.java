/*
 * Handles a second wallpaper search response for WallpaperSearchActivity. It follows the same
 * steps as the first handler: close the loading dialog, and parse the response into the shared
 * map. It then narrows to one nested entry and reads a list of maps into listmap. Unlike the first
 * handler, it shows the list in a two-column WallpaperThreeAdapter grid, with clicks routed to
 * SearchCallbacks. decryptString supplies the two entry keys.
 */
package com.synerel.activity;

import com.core.vip.utils.DecodingConverter;
import android.annotation.SuppressLint;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.WallpaperThreeAdapter;
import com.google.android.material.search.SearchCallbacks;
import com.media.vip.base.BaseAdapter;
import com.core.vip.utils.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperSearchActivity$3 extends DecodingConverter {
    public final WallpaperSearchActivity this$0;

    public WallpaperSearchActivity$3(WallpaperSearchActivity activity) {
        super(1);
        this$0 = activity;
    }

    // Decodes a hex string with a chained XOR key.
    public static String decryptString(final String input) {
        try {
            byte[] inBytes = new byte[input.length() / 2];
            String Hex = "";
            char[] inChars = input.toCharArray();
            for (int i = 0; i < inBytes.length; i++) {
                // Each character pair becomes one byte: the first character's index in Hex is the
                // high nibble and the second's the low nibble.
                inBytes[i] = (byte) (Hex.indexOf(inChars[i * 2]) << 4 | Hex.indexOf(inChars[i * 2 + 1]));
            }
            final int secKey = 27;
            // The first byte is XORed with 0x75. Each later byte is XORed with the previous
            // decoded byte and with 27.
            inBytes[0] = (byte) (inBytes[0] ^ 0x75);
            for (int i = 1; i < inBytes.length; i++) {
                inBytes[i] = (byte) (inBytes[i] ^ inBytes[(i - 1)] ^ secKey);
            }
            return new String(inBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onSuccess(Object o) {
        String next = (String) o;
        CommonUtils.dismissLoadingDialog();
        try {
            this$0.map = new Gson().fromJson(next, new TypeToken<HashMap<String, Object>>() {}.getType());
            // The map is narrowed to one nested entry before the list is read from it on the next
            // line.
            this$0.map = new Gson().fromJson(new Gson().toJson(this$0.map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
            // Re-serializing and parsing again gives an ArrayList of HashMaps. A missing entry
            // makes listmap null.
            this$0.listmap = new Gson().fromJson(new Gson().toJson(this$0.map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter adapter = new WallpaperThreeAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new SearchCallbacks(this, 0));
            // Two columns, unlike the three used by the other search handler.
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 2));
            this$0.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Malformed JSON, or a null from a missing level, ends here with the old grid left in
            // place.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        CommonUtils.dismissLoadingDialog();
    }
}
