/*
 * Turns the reply to a MusicNetEaseActivity request into UI: kind 1 opens the song dialog, and any
 * other kind builds the result list, whose rows each send a kind 1 request.
 */
package com.synerel.activity;


import android.widget.Toast;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.base.BaseAdapter;
import com.media.vip.adapter.MusicNetEaseAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/** Replies of MusicNetEaseActivity: kind 0 the songs found for a keyword, kind 1 the song behind a link. */
public final class MusicNetEaseCallback extends DecodingConverter {
    public final MusicNetEaseActivity activity;
    public final int kind;

    public MusicNetEaseCallback(MusicNetEaseActivity activity, int kind) {
        // The kind also goes to DecodingConverter's constructor.
        super(kind);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        // Dismissed before parsing, so a malformed reply cannot leave the loading dialog up.
        CommonUtils.dismissLoadingDialog();
        try {
            JSONObject json = new JSONObject((String) data);
            // Only 1 is tested; every other kind, including 0, takes the list branch.
            if (kind == 1) {
                activity.showSong(json.getJSONObject(MusicNetEaseActivity.stringDecrypt("", 86)));
                return;
            }
            // The JSON array is serialised again and read by Gson into a list of maps, using the
            // type token from MusicNetEaseActivity$6.
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(json.getJSONArray(MusicNetEaseActivity.stringDecrypt("", 86)).toString(), new MusicNetEaseActivity$6().getType());
            MusicNetEaseAdapter adapter = new MusicNetEaseAdapter(list);
            // The row is looked up by position in the same list the adapter was built from.
            adapter.setOnItemClickListener((BaseAdapter.ItemClickListener) (view, position, item) -> MusicNetEaseActivity.onSongItemClick(activity, view, list.get(position), position));
            activity.binding.rv.setAdapter(adapter);
        } catch (JSONException | JsonSyntaxException | NullPointerException e) {
            // Bad JSON, a missing field or a null all end in the same toast, and the previous list
            // stays on screen.
            e.printStackTrace();
            Toast.makeText(activity, "Could not read the reply", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed request only removes the loading dialog; no message is shown.
        CommonUtils.dismissLoadingDialog();
    }
}
