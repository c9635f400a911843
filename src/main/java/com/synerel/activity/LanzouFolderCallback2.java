package com.synerel.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Handles the result of a folder listing request for LanzouFolderActivity. On success it parses
 * the JSON body into the activity's map, turns one entry into app detail records appended to the
 * activity's list, and ends the refresh. It then rebuilds the list adapter, even after a syntax or
 * null error. On failure it only ends the refresh as failed.
 */
public final class LanzouFolderCallback2 extends com.core.vip.utils.DecodingConverter {

    public final LanzouFolderActivity owner;

    public LanzouFolderCallback2(LanzouFolderActivity callback) {
        super(1);
        owner = callback;
    }

    @Override
    public void onSuccess(Object treeUri) {
        String json = (String) treeUri;
        LanzouFolderActivity activity = owner;
        try {
            LanzouFolderActivity.setMap(activity, new Gson().fromJson(json, 
            new LanzouFolderMapToken2().getType()));
            java.util.ArrayList<com.misato.vip.service.domain.AppDetailsEntity> list = 
            com.misato.vip.fragment.TwoFragment.parseAppDetials(LanzouFolderActivity.getMap(activity).get(decryptString("60777b6a")));
            // Items are appended, so entries already in the list stay, and the adapter below is
            // built over this same list.
            LanzouFolderActivity.getListmap(activity).addAll(list);
            // Refresh is ended after parsing; a malformed body finishes it as failed in the catch.
            activity.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException|NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishRefresh(false);
        }
        // This is outside the try, so a caught parse error still sets an adapter over whatever the
        // list already holds.
        com.media.vip.adapter.AppListAdapter adapter = 
        new com.media.vip.adapter.AppListAdapter(LanzouFolderActivity.getListmap(owner));
        adapter.setOnItemClickListener((com.media.vip.base.BaseAdapter.ItemClickListener) new com.google.android.exoplayer2.ListItemAndResultCallbacks(this, 4));
        owner.binding.rv.setAdapter(adapter);
    }

    public static String decryptString(String encoded) {
        try {
            // Two hex characters make one byte and an odd trailing character is ignored; for
            // example, "4a" becomes 0x4a. An empty input fails at bytes[0], and the catch returns
            // "".
            int length = encoded.length()/2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index=0;index<length;index++) {
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[index*2])<<4|"0123456789abcdef".indexOf(chars[index*2+1]));
            }
            byte key = 102;
            // Each byte is chained with the previous decoded byte and the key
            byte current = (byte) (bytes[0]^20);
            bytes[0] = current;
            for (int index=1;index<length;index++) {
                byte value = bytes[index];
                current = (byte) (current^value^key);
                bytes[index] = current;
            }
            return new String(bytes,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onFailure(Exception e) {
        owner.binding.srl.finishRefresh(false);
    }
}
