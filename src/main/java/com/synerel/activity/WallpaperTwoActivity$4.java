/*
 * Handles the response for the next page of wallpapers. It ends the load-more indicator before
 * parsing anything, then reads the response through the same three Gson steps. The new items are
 * appended to the activity's list, and the existing adapter is told about the inserted range. A
 * failed request lowers the activity's ye counter by 30 and ends load-more as failed.
 */
package com.synerel.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.core.vip.utils.DecodingConverter;
import java.util.Objects;

public final class WallpaperTwoActivity$4 extends DecodingConverter {
    public final WallpaperTwoActivity this$0;

    public WallpaperTwoActivity$4(WallpaperTwoActivity activity) {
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
                // Two characters give one byte, each mapped to four bits by its position in the
                // lookup string.
                keyBytes[i] = (byte) (("".indexOf(data[i * 2])) << 4 | "".indexOf(data[i * 2 + 1]));
            }
            byte[] result = new byte[keyLen];
            result[0] = (byte) (keyBytes[0] ^ 0xc);
            for (int i = 1; i < keyLen; i++) {
                // Each byte is chained to the previous decoded byte and a constant, so the order
                // matters.
                result[i] = (byte) (keyBytes[i] ^ result[i - 1] ^ 121);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onSuccess(Object response) {
        this$0.binding.srl.finishLoadMore(true);
        try {
            this$0.map = new Gson().fromJson((String) response, new WallpaperTwoActivity$5$1().getType());
            this$0.map = new Gson().fromJson(new Gson().toJson(this$0.map.get(decodeString(""))), new WallpaperTwoActivity$5$2().getType());
            // listmap1 holds only this page's items; it sets the size of the inserted range below.
            this$0.listmap1 = new Gson().fromJson(new Gson().toJson(this$0.map.get(decodeString(""))), new WallpaperTwoActivity$5$3().getType());
            this$0.listmap.addAll(this$0.listmap1);
            this$0.binding.rv.setItemViewCacheSize(this$0.listmap.size());
            // The range starts at the old size. With 30 items already shown and 30 new ones,
            // positions 30 to 59 are announced. Without an adapter, requireNonNull throws and the
            // catch below prints it.
            Objects.requireNonNull(this$0.binding.rv.getAdapter()).notifyItemRangeInserted(this$0.listmap.size() - this$0.listmap1.size(), this$0.listmap1.size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception ignored) {
        // A failed request lowers ye by 30; a ye of 60 becomes 30.
        this$0.ye -= 60 / 2;
        this$0.binding.srl.finishLoadMore(false);
    }
}
