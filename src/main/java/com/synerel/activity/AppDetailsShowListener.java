/*
 * Waits until an AlertDialog is shown, then hands the shown DialogInterface, the dialog, the
 * captured activity, the list and the consumer to AppDetailsActivity.bindDialogButton, which does
 * the button wiring.
 */
package com.synerel.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class AppDetailsShowListener implements DialogInterface.OnShowListener {
    public final AppDetailsActivity activity;
    public final AlertDialog dialog;
    public final ArrayList list;
    public final Consumer consumer;

    public AppDetailsShowListener(AppDetailsActivity activity, AlertDialog dialog, ArrayList list,
                                  Consumer consumer) {
        this.activity = activity;
        this.dialog = dialog;
        this.list = list;
        this.consumer = consumer;
    }

    /**
     * AlertDialog.getButton only returns buttons once the dialog has been shown, so the binding
     * runs here rather than when the dialog is built.
     */
    @Override
    public final void onShow(DialogInterface di) {
        ArrayList flatList = this.list;
        AppDetailsActivity appDetailsActivity = this.activity;
        AppDetailsActivity.bindDialogButton(di, this.dialog, appDetailsActivity, flatList, this.consumer);
    }
}
