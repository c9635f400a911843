/*
 * A show listener that, once the dialog appears, passes the shown DialogInterface, the stored
 * AlertDialog, the activity and the list to QqBindActivity.bindDialogButton.
 */
package com.synerel.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class QqBindShowListener implements DialogInterface.OnShowListener {
    public final QqBindActivity activity;

    public final AlertDialog dialog;

    public final ArrayList list;

    public QqBindShowListener(QqBindActivity activity, AlertDialog dialog, ArrayList list) {
        this.activity = activity;
        this.dialog = dialog;
        this.list = list;
    }

    /**
     * Deferring the call to onShow means bindDialogButton runs after the dialog's views exist, not
     * when the listener is built.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ArrayList list = this.list;
        QqBindActivity activity = this.activity;
        QqBindActivity.bindDialogButton(dialogInterface, this.dialog, activity, list);
    }
}
