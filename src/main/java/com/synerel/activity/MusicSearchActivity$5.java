/*
 * Fills the search results list from a request's JSON result. onSuccess closes the loading dialog
 * and parses the top-level map with MusicSearchActivity$6$1. It takes the list stored under a key
 * that decodeString builds and converts that list with MusicSearchActivity$6$2. The list becomes a
 * new MusicAdapter with item and more-button click listeners that hold this callback, and the
 * adapter is set on the RecyclerView behind an animated transition. On a parse failure the error
 * is printed, and the RecyclerView keeps its previous adapter.
 */
package com.synerel.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.SongResultClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.MusicAdapter;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

// adapter解析1
public final class MusicSearchActivity$5 extends DecodingConverter {
    public final MusicSearchActivity activity;

    public MusicSearchActivity$5(MusicSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    // 解密
    public static String decodeString(String hex) {
        // Same hex and XOR-chain scheme as the other decoders, but the first byte uses 0x52 and
        // the chain key is 93, so keys encoded for another class do not decode here.
        try {
            int length = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                data[i] = (byte) (("0123456789abcdef".indexOf(hexChars[pos]) << 4) | "0123456789abcdef".indexOf(hexChars[pos + 1]));
            }
            byte key = 93;
            byte prev = data[0];
            byte key2 = (byte) (prev ^ 0x52);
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


    @Override
    public void onSuccess(Object o) {
        String result = (String) o;
        // Closed first so the loading dialog is gone even if parsing throws.
        CommonUtils.dismissLoadingDialog();
        try {
            HashMap<String, Object> resMap = new Gson().fromJson(result, new MusicSearchActivity$6$1().getType());
            // A missing key serializes to JSON null and parses to a null list; whether
            // MusicAdapter accepts that is decided in MusicAdapter.
            ArrayList<HashMap<String, Object>> resList = new Gson().fromJson(new Gson().toJson(resMap.get(decodeString("335e4c4258475a"))), new MusicSearchActivity$6$2().getType());
            // Begun before setAdapter so that swapping the adapter animates.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            MusicAdapter musicAdapter = new MusicAdapter(resList);
            musicAdapter.setOnItemClickListener(new SongResultClickListener(1, this, musicAdapter));
            musicAdapter.setOnMoreClickListener(new androidx.constraintlayout.core.state.ClickListeners(this, 5));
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
