/*
 * Reads the JSON reply of MusicKgActivity's requests after closing the loading dialog. For kind 1
 * the song object is handed to showSong. For kind 0 the array is converted with Gson into item
 * maps for a MusicKg2Adapter, and tapping an item requests that song with kind 1, which comes back
 * through a new callback.
 */
package com.synerel.activity;


import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import android.widget.Toast;
import com.media.vip.base.BaseAdapter;
import com.media.vip.adapter.MusicKg2Adapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/** Replies of MusicKgActivity: kind 0 the songs found for a keyword, kind 1 the song behind a link. */
public final class MusicKgCallback extends DecodingConverter {
    public final MusicKgActivity activity;
    public final int kind;

    public MusicKgCallback(MusicKgActivity activity, int kind) {
        // kind is passed to DecodingConverter and kept here to choose how the reply is read.
        super(kind);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        CommonUtils.dismissLoadingDialog();
        try {
            JSONObject json = new JSONObject((String) data);
            if (kind == 1) {
                activity.showSong(json.getJSONObject(MusicKgActivity.stringDecrypt("", 86)));
                return;
            }
            // The org.json array is written out as text and read again by Gson with the list type
            // from MusicKgActivity$6, so the items become HashMaps.
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(json.getJSONArray(MusicKgActivity.stringDecrypt("", 86)).toString(), new MusicKgActivity$6().getType());
            MusicKg2Adapter adapter = new MusicKg2Adapter(list);
            // position indexes list, the adapter's own data, so the tapped row's field builds the
            // song address.
            adapter.setOnItemClickListener((BaseAdapter.ItemClickListener) (view, position, item) -> activity.request(MusicKgActivity.stringDecrypt("", 86) + list.get(position).get(MusicKgActivity.stringDecrypt("", 86)), 1));
            activity.binding.rv.setAdapter(adapter);
        } catch (JSONException | JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // Bad JSON or a missing key ends here; since the loading dialog is already closed,
            // this toast is the only sign of an unreadable reply.
            Toast.makeText(activity, "Could not read the server reply", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed request only closes the loading dialog; no message is shown.
        CommonUtils.dismissLoadingDialog();
    }
}
