/*
 * Handles a wallpaper list response for WallpaperTwoActivity's refresh. onSuccess parses the
 * response into the shared map through the type tokens WallpaperTwoActivity$3$1 to $3$3. It
 * narrows the map to one nested entry and replaces listmap with the list found there. It then
 * shows the list in a two-column WallpaperThreeAdapter grid and ends the refresh indicator.
 * Failures end the refresh with false. WallpaperTwoActivity$2 later appends pages to the same
 * listmap.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.WallpaperThreeAdapter;
import com.media.vip.base.BaseAdapter;
import com.core.vip.utils.DecodingConverter;

public final class WallpaperTwoActivity$1 extends DecodingConverter {
    public final WallpaperTwoActivity this$0;

    public WallpaperTwoActivity$1(WallpaperTwoActivity activity) {
        super(1);
        this$0 = activity;
    }

    // 解密字符串
    public static String decodeString(String input) {
        try {
            int keyLen = input.length() / 2;
            char[] data = input.toCharArray();
            byte[] keyBytes = new byte[keyLen];
            for (int i = 0; i < keyLen; i++) {
                // Each character pair becomes one byte, with the first character's table index as
                // the high nibble and the second's as the low nibble.
                keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
            }
            byte[] result = new byte[keyLen];
            // The decoded bytes go into a separate array. The first is the input byte XORed with
            // 0x49, and each later one is the input byte XORed with 13 and with the previous
            // decoded byte.
            result[0] = (byte) (keyBytes[0] ^ 0x49);
            for (int i = 1; i < keyLen; i++) {
                result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ 13);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(Object response) {
        try {
            this$0.map = new Gson().fromJson((String) response, new WallpaperTwoActivity$3$1().getType());
            // This reads from the whole-response map and replaces it with a nested entry. The next
            // line's lookup depends on that order.
            this$0.map = new Gson().fromJson(new Gson().toJson(this$0.map.get(decodeString(""))), new WallpaperTwoActivity$3$2().getType());
            this$0.listmap = new Gson().fromJson(new Gson().toJson(this$0.map.get(decodeString(""))), new WallpaperTwoActivity$3$3().getType());
            // The cache is sized to the item count, so every row is kept. A null listmap throws
            // here, and the catch ends the refresh with false.
            this$0.binding.rv.setItemViewCacheSize(this$0.listmap.size());

            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter mRvAdapter = new WallpaperThreeAdapter(this$0.listmap);
            mRvAdapter.setOnItemClickListener(new com.google.android.exoplayer2.IsPlayingAndUiCallbacks(this));
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 2));
            this$0.binding.rv.setAdapter(mRvAdapter);
            // The refresh reports success only after the new adapter is installed.
            this$0.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this$0.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception ignored) {
        // A failed request reports a failed refresh and keeps the current list.
        this$0.binding.srl.finishRefresh(false);
    }
}
