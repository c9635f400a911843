/*
 * Handles the reply to the request that PictureBingActivity's refresh sends. On success it parses
 * the reply string into a map and stores it on the activity. It then takes one entry of that map,
 * re-serializes it and parses it again as a list of maps. That list feeds a new adapter in the
 * activity's RecyclerView, and the pull-to-refresh is closed as succeeded. A JSON syntax error or
 * a request failure closes the refresh as failed and leaves the current adapter in place.
 */
package com.synerel.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.PictureBingAdapter;
import com.media.vip.base.BaseAdapter;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class PictureBingActivity$1 extends DecodingConverter {
    public final PictureBingActivity this$0;

    public PictureBingActivity$1(PictureBingActivity owner) {
        super(1);
        this.this$0 = owner;
    }

    /**
     * Each pair of input characters becomes one byte: the first character's lookup index is the
     * high nibble and the second is the low nibble. A trailing odd character is dropped because
     * the length is halved. The first byte is XORed with a constant, and each later byte becomes
     * the previous output byte XOR the input byte XOR the key 26. Any exception prints a trace and
     * returns an empty string.
     */
    public static String decode(String s) {
        try {
            int i = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i];
            for (int i1 = 0; i1 < i; i1++) {
                int i2 = i1 * 2;
                int i3 = "".indexOf(cs[i2]) << 4;
                bs[i1] = (byte) ("".indexOf(cs[i2 + 1]) | i3);
            }
            byte b = (byte) 26;
            byte b1 = (byte) (bs[0] ^ 0x7d);
            bs[0] = b1;
            for (int i1 = 1; i1 < i; i1++) {
                // Chained XOR: for input bytes [x0, x1], the outputs are y0 = x0 ^ 0x7d and y1 =
                // y0 ^ x1 ^ 26, so each byte depends on every byte before it.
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
    public final void onSuccess(Object obj) {
        PictureBingActivity pictureBingActivity = this.this$0;
        String str = (String) obj;
        try {
            // The activity's map is replaced as a whole on every reply, not merged.
            PictureBingActivity.setMap(pictureBingActivity, (HashMap) new Gson().fromJson(str, new PictureBingActivity$1$1().getType()));
            // The toJson/fromJson round trip rebuilds Gson's generic nested value as
            // ArrayList<HashMap>. A missing entry serializes to "null", which parses back to a
            // null list.
            PictureBingActivity.setListmap(pictureBingActivity, (ArrayList) new Gson().fromJson(new Gson().toJson(PictureBingActivity.getMap(pictureBingActivity).get(decode(""))), new PictureBingActivity$1$2().getType()));
            // The transition starts before the layout manager and adapter are swapped, so the
            // change is animated.
            TransitionManager.beginDelayedTransition(pictureBingActivity.binding.rv, new AutoTransition());
            BaseAdapter pictureBingAdapter = new PictureBingAdapter(PictureBingActivity.getListmap(pictureBingActivity));
            pictureBingAdapter.setOnItemClickListener(new androidx.navigation.ui.TabTitlesAndItemClickListener(this));
            // Each successful refresh installs a new layout manager and adapter, rebuilding the
            // list instead of updating it.
            pictureBingActivity.binding.rv.setLayoutManager(new LinearLayoutManager(pictureBingActivity.context));
            pictureBingActivity.binding.rv.setAdapter(pictureBingAdapter);
            pictureBingActivity.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            pictureBingActivity.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // A failed request only ends the refresh as unsuccessful; nothing is shown to the user.
        this.this$0.binding.srl.finishRefresh(false);
    }
}
