/*
 * A button listener that closes an AlertDialog. Kind 0 routes through
 * ConsumerItemFunc.dismissDialog with the clicked view, and any other kind calls dismiss directly.
 */
package com.media.vip;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Only 0 is told apart; every other value behaves the same.
     */
    public final int kind;

    public DialogClickListener2(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ConsumerItemFunc.dismissDialog(dialog, v);
                return;
            default:
                dialog.dismiss();
        }
    }
}
