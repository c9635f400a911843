/*
 * Handles the update button. Unless keepDialogOpen is set, it dismisses the dialog first. It then
 * opens the download address from ConfigLoader with ACTION_VIEW.
 */
package com.core.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.ConfigLoader;
import com.media.vip.Constants.ParamKey;

/** Opens the configured download address of the update; an unforced update closes the dialog. */
public final class UpdateClickListener implements android.view.View.OnClickListener {
    public final Activity activity;
    public final boolean keepDialogOpen;
    public final AlertDialog dialog;

    public UpdateClickListener(Activity activity, boolean keepDialogOpen, AlertDialog dialog) {
        this.activity = activity;
        this.keepDialogOpen = keepDialogOpen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        if (!keepDialogOpen) dialog.dismiss();
        try {
            // A missing handler or a null address throws here and is only printed, so the click
            // then shows nothing; a dialog that was kept open stays up for another try.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigLoader.getValue(ParamKey.DOWNLOAD_LINK))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
