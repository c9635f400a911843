/*
 * Click listener that closes the AlertDialog it was built with, for use on a button inside that
 * dialog.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int selector;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches dismiss the dialog, so the selector has no effect on behaviour.
        switch (this.selector) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
