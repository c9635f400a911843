/*
 * Handles the reply for one hero's skins. onSuccess cuts the names out of the response text
 * between two markers and splits them. For each name it builds one row map holding the name and a
 * value made from two substrings of url plus the name's 1-based position. The rows are shown in
 * rv1 through an adapter whose row click opens showSkinDialog. Both success and failure end the
 * pull-to-refresh on srl, passing true only when the list was built without an exception. Every
 * key and fixed text is produced at run time by decryptString or SgameImageActivity.stringDecrypt.
 */
package com.synerel.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.media.vip.adapter.SgameImageAdapter;

import java.util.HashMap;

/** Skins of one hero in SgameImageActivity; a row offers open, download and copy (DialogShowListener3). */
public final class SgameImageActivity$1 extends DecodingConverter {
    public final SgameImageActivity this$0;
    /**
     * Kept from construction; substrings of it go into every row value built in onSuccess.
     */
    public final String url;

    public SgameImageActivity$1(SgameImageActivity activity, String url) {
        super(1);
        this.this$0 = activity;
        this.url = url;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String decryptString(String data) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored.
            int nHalfLen = data.length() / 2;
            byte[] bAllTmp = new byte[nHalfLen];
            int nTmp = "".indexOf(data.charAt(0)) << 4 | "".indexOf(data.charAt(1));
            bAllTmp[0] = (byte) (0x48 ^ (byte) nTmp);
            // Each later byte is XORed with the previous decoded byte and a fixed constant, so the
            // bytes can only be decoded in order.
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

    void showSkinDialog(HashMap map) {
        // All three buttons get null listeners here. DialogShowListener3 receives this converter,
        // the dialog and the row map.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context).setPositiveButton(decryptString(""), null).setNegativeButton(decryptString(""), null).setNeutralButton(decryptString(""), null).create();
        // String.valueOf turns a missing entry into the title "null" instead of throwing.
        dialog.setTitle(String.valueOf(map.get(decryptString(""))));
        dialog.setOnShowListener(new DialogShowListener3(this, dialog, map));
        dialog.show();
    }

    @Override
    public final void onSuccess(Object responseObj) {
        try {
            // Clearing first makes a repeated reply replace the rows instead of adding to them.
            this$0.listmap1.clear();
            // If cutting out or splitting the names throws, the catch ends the refresh as failed
            // and the list stays empty.
            this$0.skin_name = CommonUtils.substringBetween(((String) responseObj), SgameImageActivity.stringDecrypt("", 17), SgameImageActivity.stringDecrypt("", 17)).split(SgameImageActivity.stringDecrypt("", 17));
            for (int _repeatIndex = 0; _repeatIndex < this$0.skin_name.length; _repeatIndex++) {
                var map = new HashMap<String, Object>();
                // _repeatIndex + 1 numbers the rows from 1, so the third name's value carries 3.
                map.put(SgameImageActivity.stringDecrypt("", 17), SgameImageActivity.stringDecrypt("", 17) + CommonUtils.substringBetween(url, SgameImageActivity.stringDecrypt("", 17), SgameImageActivity.stringDecrypt("", 17)) + SgameImageActivity.stringDecrypt("", 17) + CommonUtils.substringBetween(url, SgameImageActivity.stringDecrypt("", 17), SgameImageActivity.stringDecrypt("", 17)) + SgameImageActivity.stringDecrypt("", 17) + String.valueOf((_repeatIndex + 1)) + SgameImageActivity.stringDecrypt("", 17));
                map.put(SgameImageActivity.stringDecrypt("", 17), this$0.skin_name[_repeatIndex]);
                this$0.listmap1.add(map);
            }
            TransitionManager.beginDelayedTransition(this$0.binding.rv1, new AutoTransition());
            var itemView = new SgameImageAdapter(this$0.listmap1);
            // The clicked item is the row's own map, passed on to the dialog as it is.
            itemView.setOnItemClickListener((view, item, position) -> showSkinDialog((HashMap) item));
            // A cache as large as the list keeps every row's view after it has been built, so
            // scrolling back doesn't rebind it.
            this$0.binding.rv1.setItemViewCacheSize(this$0.listmap1.size());
            this$0.binding.rv1.setAdapter(itemView);
            // Reports success only after the adapter is in place.
            this$0.binding.srl.finishRefresh(true);
        } catch (Exception e) {
            e.printStackTrace();
            this$0.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        this$0.binding.srl.finishRefresh(false);
    }
}
