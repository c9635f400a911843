/*
 * Handles the hero list reply. It parses the JSON array into maps and shows them in rv through a
 * SgameQueryAdapter with a SearchCallbacks row listener. It then requests the first hero's skins
 * at once via SgameImageActivity.invokeGetImage. An exception or a failed request dismisses the
 * loading dialog; success does not dismiss it in this class.
 */
package com.synerel.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.android.material.search.SearchCallbacks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.SgameQueryAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** Hero list of SgameImageActivity; the first hero's skins load at once, a row loads its own. */
public final class SgameImageActivity$2 extends DecodingConverter {
    public final SgameImageActivity this$0;

    public SgameImageActivity$2(SgameImageActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String decode(String data) {
        try {
            // The output holds one byte per two input characters. The first byte is XORed with one
            // constant and the rest are chained to the byte before them.
            int nHalfLen = data.length() / 2;
            byte[] bAllTmp = new byte[nHalfLen];
            int nTmp = "".indexOf(data.charAt(0)) << 4 | "".indexOf(data.charAt(1));
            bAllTmp[0] = (byte) (0x48 ^ (byte) nTmp);
            for (int idx = 1; idx < nHalfLen; idx++) {
                byte nOri = (byte) ("".indexOf(data.charAt(idx * 2)) << 4 | "".indexOf(data.charAt(idx * 2 + 1)));
                bAllTmp[idx] = (byte) (bAllTmp[idx - 1] ^ nOri ^ 0x77);
            }
            return new String(bAllTmp, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onSuccess(Object response) {
        try {
            var gson = new Gson();
            // The TypeToken subclass keeps the generic list-of-maps type at run time, so Gson
            // builds each element as a HashMap.
            var listHero = (gson.<ArrayList<HashMap<String, Object>>>fromJson(((String) response), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            var itemView = new SgameQueryAdapter(listHero);
            itemView.setOnItemClickListener(new SearchCallbacks(this, 3));
            this$0.binding.rv.setItemViewCacheSize(listHero.size());
            this$0.binding.rv.setAdapter(itemView);
            // get(0) throws on an empty list, and the catch turns that into a dismissed loading
            // dialog. The request key is the first hero's entry with one substring removed, placed
            // between two fixed pieces.
            SgameImageActivity.invokeGetImage(this$0, SgameImageActivity.stringDecrypt("", 17) + String.valueOf(listHero.get(0).get(SgameImageActivity.stringDecrypt("", 17))).replace(SgameImageActivity.stringDecrypt("", 17), "") + SgameImageActivity.stringDecrypt("", 17));
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.dismissLoadingDialog();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        CommonUtils.dismissLoadingDialog();
    }
}
