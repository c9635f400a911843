/*
 * Wires the three buttons of an AlertDialog once it is shown. Each button gets a listener that
 * shares the same dialog, map and enclosing listener. This happens in onShow because AlertDialog
 * has no button views until it is shown. Positive goes to MultiClickListener kind 1, negative to
 * DialogActionListener2 kind 0, and neutral to AtlasCopyClickListener.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

    public final class AtlasDialogShowListener implements DialogInterface.OnShowListener {
        public final AlertDialog dialog;
        public final HashMap<String, Object> map;
        public final AtlasParseActivity$2 outer;

        public AtlasDialogShowListener(AtlasParseActivity$2 paramAtlasDialogListener,
                                       AlertDialog paramAlertDialog, HashMap<String, Object> paramHashMap) {
            this.outer = paramAtlasDialogListener;
            this.dialog = paramAlertDialog;
            this.map = paramHashMap;
        }

        @Override
        public final void onShow(DialogInterface dialog) {
            AtlasParseActivity$2 listener = this.outer;
            AlertDialog localAlertDialog = this.dialog;
            // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL.
            View button1 = localAlertDialog.getButton(-1);
            View button2 = localAlertDialog.getButton(-2);
            View button3 = localAlertDialog.getButton(-3);
            // Setting a View listener replaces the dialog's own button handling, so the dialog
            // stays open unless the listener dismisses it, as AtlasCopyClickListener does.
            button1.setOnClickListener(new MultiClickListener(listener, localAlertDialog, this.map, 1));
            button2.setOnClickListener(new DialogActionListener2(listener, localAlertDialog, this.map, 0));
            button3.setOnClickListener(new AtlasCopyClickListener(listener, localAlertDialog, this.map));
        }
    }
