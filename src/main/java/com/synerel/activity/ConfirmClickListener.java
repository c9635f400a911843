/*
 * Holds a dialog, its AlertDialog, the activity and a list, so that a single click can forward all
 * of them to RandomBeautiesActivity.onConfirmClick. It keeps no state of its own and does nothing
 * beyond that one call.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class ConfirmClickListener implements View.OnClickListener {
    public final RandomBeautiesActivity activity;
    public final DialogInterface dialogInterface;
    public final AlertDialog alertDialog;
    public final ArrayList list;

    public ConfirmClickListener(DialogInterface dialogInterface, AlertDialog alertDialog, RandomBeautiesActivity activity, ArrayList list) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
        this.alertDialog = alertDialog;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        RandomBeautiesActivity.onConfirmClick(this.activity, this.dialogInterface, this.alertDialog, this.list, view);
    }
}
