/*
 * Builds the result list from a request's JSON result in the same way as MusicSearchActivity$5,
 * but without an animation. The top-level map is parsed with MusicSearchActivity$1$1, and the list
 * under a key from decodeString is parsed with MusicSearchActivity$1$2. The adapter gets a
 * SearchResultClickListener for items and a more-button listener, and both hold this callback. A
 * parse failure is printed, and the old adapter stays.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.MusicAdapter;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

// adapter解析2
public final class MusicSearchActivity$6 extends DecodingConverter {
    public final MusicSearchActivity activity;

    public MusicSearchActivity$6(MusicSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    // 解密
    public static String decodeString(String hex) {
        // Lowercase hex decode followed by an XOR chain that uses 0x7b for the first byte and 22
        // for each later byte; empty input throws inside and returns an empty string.
        try {
            int length = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                data[i] = (byte) (("0123456789abcdef".indexOf(hexChars[pos]) << 4) | "0123456789abcdef".indexOf(hexChars[pos + 1]));
            }
            byte key = 22;
            byte prev = data[0];
            byte key2 = (byte) (prev ^ 0x7b);
            data[0] = key2;

            for (int i = 1; i < length; i++) {
                byte curr = data[i];
                key2 = (byte) (key2 ^ curr ^ key);
                data[i] = key2;
            }

            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(Object o) {
        String result = (String) o;
        // Dismissed before parsing, so the loading dialog closes whatever the outcome.
        CommonUtils.dismissLoadingDialog();
        try {
            HashMap<String, Object> resMap = new Gson().fromJson(result, new MusicSearchActivity$1$1().getType());
            // The nested value is re-serialized and parsed again so that Gson produces the
            // declared list-of-HashMap type.
            ArrayList<HashMap<String, Object>> resList = new Gson().fromJson(new Gson().toJson(resMap.get(decodeString("160e100c1c19130c11"))), new MusicSearchActivity$1$2().getType());
            MusicAdapter musicAdapter = new MusicAdapter(resList);
            musicAdapter.setOnItemClickListener(new SearchResultClickListener(this, musicAdapter));
            musicAdapter.setOnMoreClickListener(new androidx.activity.result.RefreshAndMoreClickListeners(this, 3));

            // The adapter replaces any earlier one, so results from an earlier search are dropped.
            activity.binding.rv.setAdapter(musicAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {
        CommonUtils.dismissLoadingDialog();
    }
}
