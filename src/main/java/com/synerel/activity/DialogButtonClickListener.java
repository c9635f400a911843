/*
 * Holds everything a multiple-choice dialog's confirm button needs and forwards the click, with
 * the clicked view, to AppDetailsActivity.onMultipleChoiceConfirm. The activity, dialog interface,
 * AlertDialog, list and consumer are fixed at construction. The handler therefore works on the
 * objects that existed when the listener was attached.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final AppDetailsActivity activity;
    public final AlertDialog dialog;
    public final DialogInterface dialogInterface;
    public final Consumer consumer;
    public final ArrayList list;

    /**
     * Parameter order differs from field order: callers pass the dialog interface first and the
     * consumer last.
     */
    public DialogButtonClickListener(DialogInterface dialogInterface, AlertDialog alertDialog, AppDetailsActivity appDetailsActivity, ArrayList arrayList, Consumer consumer) {
        this.activity = appDetailsActivity;
        this.dialogInterface = dialogInterface;
        this.dialog = alertDialog;
        this.list = arrayList;
        this.consumer = consumer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialogInterface;
        AlertDialog alertDialog = this.dialog;
        AppDetailsActivity.onMultipleChoiceConfirm(this.activity, dialogInterface, alertDialog, this.list, this.consumer, view);
    }
}
