/*
 * Defers wiring of the dialog's confirm behaviour until the dialog is shown. It then passes the
 * shown DialogInterface, with the captured dialog, activity, list and names, to
 * BeautyVideoActivity.setConfirmListener.
 */
package com.synerel.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BeautyVideoShowListener implements DialogInterface.OnShowListener {
    public final BeautyVideoActivity activity;
    public final AlertDialog dialog;
    public final ArrayList list;
    public final String[] names;

    public BeautyVideoShowListener(
            BeautyVideoActivity activity, AlertDialog dialog, ArrayList list, String[] names) {
        this.activity = activity;
        this.dialog = dialog;
        this.list = list;
        this.names = names;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // This runs on each show of the dialog. The argument order here differs from the
        // constructor's.
        BeautyVideoActivity.setConfirmListener(
                dialogInterface, dialog, activity, list, names);
    }
}
