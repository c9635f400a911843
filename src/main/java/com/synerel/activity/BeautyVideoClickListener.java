/*
 * Captures a dialog, its activity, a list and a names array so that a view click can be forwarded,
 * together with the clicked view, to BeautyVideoActivity.onUrlSelected.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BeautyVideoClickListener implements View.OnClickListener {
    public final BeautyVideoActivity activity;
    public final DialogInterface dialogInterface;
    public final AlertDialog dialog;
    public final ArrayList list;
    public final String[] names;

    public BeautyVideoClickListener(
            DialogInterface dialogInterface,
            AlertDialog dialog,
            BeautyVideoActivity activity,
            ArrayList list,
            String[] names) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
        this.dialog = dialog;
        this.list = list;
        this.names = names;
    }

    @Override
    public final void onClick(View v) {
        // All captured state is passed through unchanged, and the listener holds no logic of its
        // own.
        BeautyVideoActivity.onUrlSelected(activity, dialogInterface, dialog, list, names, v);
    }
}
