/*
 * Captures a dialog, its DialogInterface handle, the activity and a list of strings. On click it
 * forwards them all, plus the clicked view, to QqBindActivity.onLineConfirmed. Because they are
 * held in fields, the handler later acts on the exact dialog and list that existed when the
 * listener was created.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

    public final class QqBindClickListener implements View.OnClickListener {
        public final QqBindActivity activity;
        public final DialogInterface di;
        public final AlertDialog dialog;
        public final ArrayList<String> list;

        public QqBindClickListener(DialogInterface paramDialogInterface, AlertDialog paramAlertDialog, QqBindActivity paramActivity,
                                   ArrayList<String> paramArrayList) {
            this.activity = paramActivity;
            this.di = paramDialogInterface;
            this.dialog = paramAlertDialog;
            this.list = paramArrayList;
        }

        @Override
        public final void onClick(View v) {
            QqBindActivity.onLineConfirmed(this.activity, this.di, this.dialog, this.list, v);
        }
    }
