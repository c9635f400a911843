/*
 * Turns a JSON reply for AvatarOneActivity into the rows of its grid. The reply is parsed into a
 * map. The object under one key becomes the activity's map, and the array under another key in
 * that map becomes listmap, which the adapter shows. Malformed JSON or a missing inner object
 * resets both to empty and shows a toast. Other exception types are not caught here.
 */
package com.synerel.activity;

import android.widget.Toast;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.android.exoplayer2.AvatarItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.AvatarOneAdapter;
import com.media.vip.base.BaseAdapter;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import java.util.ArrayList;
import java.util.HashMap;

public final class AvatarOneActivity$1 extends DecodingConverter {
    public final AvatarOneActivity this$0;

    public AvatarOneActivity$1(AvatarOneActivity activity) {
        super(1);
        this$0 = activity;
    }

    // Decodes the keys read from the response map, using a fixed key
    public static String decryptKey(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                // The first character of each pair is the high four bits, and the second is the
                // low four bits.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) (high | low);
            }

            byte k = (byte) 13;
            // The first byte is XORed with 0x1b, and each later byte with the previous decoded
            // byte and key 13. Example: 0x10, 0x20 give 0x0b, then 0x0b^0x20^0x0d = 0x26.
            byte iv = (byte) (data[0] ^ 0x1b);
            data[0] = iv;
            for (int i = 1; i < length; i++) {
                iv = (byte) (iv ^ data[i] ^ k);
                data[i] = iv;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

                @Override
    public final void onSuccess(Object o) {
        String response = (String) o;
        CommonUtils.dismissLoadingDialog();
        try {
            this$0.map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
            // Writing the inner value back to JSON and parsing it again gives a HashMap. If the
            // key is missing, the text null parses to null, and the next line then throws a
            // NullPointerException that is caught below.
            this$0.map = new Gson().fromJson(new Gson().toJson(this$0.map.get(decryptKey(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
            this$0.listmap = new Gson().fromJson(new Gson().toJson(this$0.map.get(decryptKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter adapter = new AvatarOneAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new AvatarItemClickListener(this));
            this$0.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this$0.map = new HashMap<>();
            this$0.listmap = new ArrayList<>();
            // The activity itself serves as the toast's context.
            Toast.makeText(this$0, "Failed to load data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(Exception e) {
        // On failure only the dialog closes; map and listmap keep their earlier contents.
        CommonUtils.dismissLoadingDialog();
    }
}
