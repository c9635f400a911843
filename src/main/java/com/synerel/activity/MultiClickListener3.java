/*
 * A click listener with an int mode. Mode 0 closes the dialog and starts BrowserActivity with one
 * string extra read from a HashMap. Any other mode passes the dialog, a JSONObject and the view to
 * MusicNetEaseActivity.onSongDialogClick. The caller sets the mode, so target and data must match
 * it.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import org.json.JSONObject;

public final class MultiClickListener3 implements View.OnClickListener {
    public final int mode;

    public final Object target;

    public final AlertDialog dialog;

    public final Object data;

    public MultiClickListener3(Object target, AlertDialog dialog, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                AvatarTwoActivity$3 owner = (AvatarTwoActivity$3)this.target;
                // This throws NullPointerException if the owner is null, before dismiss runs.
                owner.getClass();
                this.dialog.dismiss();
                AvatarTwoActivity activity = owner.this$0;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                String key = AvatarTwoActivity$3.decrypt("30263f");
                String field = AvatarTwoActivity$3.decrypt("313d3c392e");
                // String.valueOf yields "null" when the map lacks the field, and that text is what
                // BrowserActivity receives as the extra.
                activity.startActivity(intent.putExtra(key, String.valueOf(((HashMap)this.data).get(field))));
                break;
            default:
                AlertDialog songDialog = this.dialog;
                JSONObject json = (JSONObject)this.data;
                MusicNetEaseActivity netEaseActivity = (MusicNetEaseActivity)this.target;
                MusicNetEaseActivity.onSongDialogClick(netEaseActivity, songDialog, json, view);
        }

    }
}
