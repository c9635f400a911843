/*
 * Wires up a dialog once it is shown, with behaviour chosen by kind. Kind 0 gives the positive,
 * negative and neutral buttons of the stored AlertDialog three different listeners, all sharing
 * the same owner, dialog and HashMap. Any other kind passes the DrawActivity, dialog, seekbar
 * binding and shown interface to DrawActivity.onSeekbarDialogShow.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.DialogClickListener;
import com.misato.vip.databinding.DialogSeekbarBinding;

import java.util.HashMap;

public final class DialogShowHandler implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    public final Object data;

    /**
     * The payload's type depends on kind: a HashMap for kind 0 and a DialogSeekbarBinding for any
     * other value. Both owner and payload are cast only in onShow, so a mismatch fails when the
     * dialog appears.
     */
    public DialogShowHandler(Object owner, AlertDialog dialog, Object payload, int kind) {
        this.kind = kind;
        this.target = owner;
        this.dialog = dialog;
        this.data = payload;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                AvatarTwoActivity$2 o = (AvatarTwoActivity$2) this.target;
                // getClass() acts only as a null check: a null owner throws NullPointerException
                // before any button is touched.
                o.getClass();
                AlertDialog alertDialog = dialog;
                View positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View cancel = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                positiveButton.setOnClickListener(new DialogClickListener(o, alertDialog, (HashMap) data, 2));
                negativeButton.setOnClickListener(new DialogActionClickListener2(o, alertDialog, (HashMap) data, 0));
                cancel.setOnClickListener(new MultiActionClickListener2(o, alertDialog, (HashMap) data, 0));
                break;
            default:
                DrawActivity.onSeekbarDialogShow((DrawActivity) target, dialog, (DialogSeekbarBinding) data, dialogInterface);
                break;
        }
    }
}
