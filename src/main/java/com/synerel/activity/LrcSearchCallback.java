/*
 * Reads the JSON replies of LrcSearchActivity's requests after closing the loading dialog. For
 * kind 1 the lyrics text is stored in the activity and shown in the lyrics view. For kind 0 the
 * reply's list is turned into song names for a pick list, and picking a song sends a new request
 * that comes back as kind 1.
 */
package com.synerel.activity;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** Lyrics search replies: kind 0 lists the songs found to pick from, kind 1 is the chosen song's lyrics. */
public final class LrcSearchCallback extends DecodingConverter {
    public final LrcSearchActivity activity;
    public final int kind;

    /**
     * kind is passed to DecodingConverter and kept here to choose how onSuccess reads the reply.
     */
    public LrcSearchCallback(LrcSearchActivity activity, int kind) {
        super(kind);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        CommonUtils.dismissLoadingDialog();
        try {
            Gson gson = new Gson();
            HashMap<String, Object> map = gson.fromJson((String) data, new TypeToken<HashMap<String, Object>>() {}.getType());
            if (kind == 1) {
                // String.valueOf turns the value into text, so a missing key gives the text "null"
                // rather than an exception.
                activity.lrcText = String.valueOf(map.get(LrcSearchActivity.stringDecrypt("", 86)));
                // The view is changed through runOnUiThread, since Android views may only be
                // changed on the UI thread.
                activity.runOnUiThread(new LrcRunnable(activity.binding.lrcView, activity.lrcText, 2));
                return;
            }
            ArrayList<HashMap<String, Object>> list = gson.fromJson(gson.toJson(map.get(LrcSearchActivity.stringDecrypt("", 86))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // names is filled in the same order as list, so the index the dialog reports picks the
            // matching song; an empty list gives a dialog with no items.
            String[] names = new String[list.size()];
            for (int i = 0; i < names.length; i++) names[i] = String.valueOf(list.get(i).get(LrcSearchActivity.stringDecrypt("", 86)));
            new MaterialAlertDialogBuilder(activity).setItems(names, (dialog, which) -> activity.request(LrcSearchActivity.stringDecrypt("", 86)
                    + list.get(which).get(LrcSearchActivity.stringDecrypt("", 86)), 1)).show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        CommonUtils.dismissLoadingDialog();
    }
}
