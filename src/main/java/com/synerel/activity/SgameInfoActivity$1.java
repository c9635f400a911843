/*
 * Handles the hero list reply for SgameInfoActivity. It dismisses the loading dialog first, then
 * parses the JSON into a list of maps and shows it in rv with a SgameQueryAdapter whose row
 * listener is an ActionHandler. Only JSON syntax errors and null pointers are caught here; any
 * other exception from parsing or from the adapter is not caught in this method.
 */
package com.synerel.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.android.exoplayer2.ActionHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.SgameQueryAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** Hero list of SgameInfoActivity; a row opens the hero's page (ActionHandler). */
public final class SgameInfoActivity$1 extends DecodingConverter {
    public final SgameInfoActivity this$0;

    public SgameInfoActivity$1(SgameInfoActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String decryptString(String data) {
        try {
            int nHalfLen = data.length() / 2;
            byte[] bAllTmp = new byte[nHalfLen];
            int nTmp = "".indexOf(data.charAt(0)) << 4 | "".indexOf(data.charAt(1));
            // The same byte chaining as in the SgameImageActivity converters, but with its own two
            // constants.
            bAllTmp[0] = (byte) (0x38 ^ (byte) nTmp);
            for (int idx = 1; idx < nHalfLen; idx++) {
                byte nOri = (byte) ("".indexOf(data.charAt(idx * 2)) << 4 | "".indexOf(data.charAt(idx * 2 + 1)));
                bAllTmp[idx] = (byte) (bAllTmp[idx - 1] ^ nOri ^ 0x59);
            }
            return new String(bAllTmp, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onSuccess(Object response) {
        // Dismissed before parsing, so the dialog closes even when the reply can't be parsed.
        CommonUtils.dismissLoadingDialog();
        try {
            var gson = new Gson();
            var listHero = (gson.<ArrayList<HashMap<String, Object>>>fromJson(((String) response), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            var itemView = new SgameQueryAdapter(listHero);
            itemView.setOnItemClickListener(new ActionHandler(this, 0));
            this$0.binding.rv.setAdapter(itemView);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        CommonUtils.dismissLoadingDialog();
    }
}
