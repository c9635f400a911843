/*
 * Click handler that opens the address stored under ParamKey.NOTICE with an ACTION_VIEW intent.
 * The dialog is left open when that succeeds and is dismissed only if starting the activity
 * throws.
 */
package com.misato.vip.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.ConfigLoader;
import com.media.vip.Constants.ParamKey;

/** Opens the configured notice address; the dialog is dismissed only when that fails. */
public final class NoticeButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final AlertDialog dialog;

    public NoticeButtonClickListener(int kind, Activity activity, AlertDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // For example, ActivityNotFoundException when no installed app handles the address
            // lands in the catch.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigLoader.getValue(ParamKey.NOTICE))));
        } catch (Exception e) {
            e.printStackTrace();
            // This is the only place the dialog is dismissed, so a successful launch keeps it
            // showing.
            dialog.dismiss();
        }
    }
}
