/*
 * Handles the reply to a pull-to-refresh request and rebuilds the list from scratch. onSuccess
 * parses the body into the activity's map, then replaces map with one nested object, then reads a
 * nested array from it into listmap. It then installs a new two-column grid adapter over listmap.
 * The refresh indicator is finished with true after the adapter is set, and with false on a
 * request failure or a parse error. The static decrypt turns the strings used as lookup keys into
 * text.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.AvatarTwoAdapter;
import com.media.vip.base.BaseAdapter;
import com.core.vip.utils.DecodingConverter;

public final class AvatarTwoActivity$2 extends DecodingConverter {
    public final AvatarTwoActivity this$0;



    public AvatarTwoActivity$2(AvatarTwoActivity avatarTwoActivity) {
        super(1);
        this.this$0 = avatarTwoActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.this$0.binding.srl.finishRefresh(false);
    }

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public final void onSuccess(Object o) {
        String str = (String) o;
        try {
            this.this$0.map = new Gson().fromJson(str, new AvatarTwoActivity$2$1().getType());
            AvatarTwoActivity avatarTwoActivity = this.this$0;
            // Writing the value back to JSON and parsing it again turns the untyped object Gson
            // produced into a HashMap. A missing key yields null, so the next get throws
            // NullPointerException, which the catch turns into a failed refresh.
            avatarTwoActivity.map = new Gson().fromJson(new Gson().toJson(avatarTwoActivity.map.get(decrypt(""))), new AvatarTwoActivity$2$2().getType());
            AvatarTwoActivity avatarTwoActivity2 = this.this$0;
            avatarTwoActivity2.listmap = new Gson().fromJson(new Gson().toJson(avatarTwoActivity2.map.get(decrypt(""))), new AvatarTwoActivity$2$3().getType());
            // The offscreen cache is sized to the row count, so rows that scroll away stay cached
            // instead of being rebound.
            this.this$0.binding.rv.setItemViewCacheSize(this.this$0.listmap.size());
            TransitionManager.beginDelayedTransition(this.this$0.binding.rv, new AutoTransition());
            BaseAdapter avatarTwoAdapter = new AvatarTwoAdapter(this.this$0.listmap);
            avatarTwoAdapter.setOnItemClickListener(new com.google.android.exoplayer2.EventLabelItemCallbacks(this, 2));
            this.this$0.binding.rv.setLayoutManager(new GridLayoutManager(this.this$0.context, 2));
            this.this$0.binding.rv.setAdapter(avatarTwoAdapter);
            this.this$0.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this.this$0.binding.srl.finishRefresh(false);
        }
    }

    public static String decrypt(String str) {
        try {
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[(chars.length / 2)];
            for (int i = 0; i < bytes.length; i++) {
                // Each pair of characters becomes one byte. The first character's position in the
                // lookup string gives the high four bits and the second's gives the low four. A
                // trailing odd character is ignored.
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            byte b = (byte) 26;
            bytes[0] = (byte) (bytes[0] ^ 0x3b);
            for (int i2 = 1; i2 < bytes.length; i2++) {
                // Each byte is XORed with the already transformed byte before it and with the
                // fixed key. For raw bytes 0x10 and 0x20, the first becomes 0x10^0x3b = 0x2b and
                // the second becomes 0x20^0x2b^0x1a = 0x11.
                bytes[i2] = (byte) (bytes[i2] ^ bytes[i2 - 1] ^ b);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
