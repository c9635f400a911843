/*
 * Routes a dialog's show event to one of three handlers chosen by kind. Kind 0 wires a
 * DialogEditBinding dialog through ConsumerItemFunc, and kind 1 hands the dialog and a list to
 * BuyerWelfareActivity. Any other kind attaches click listeners to the three standard buttons for
 * a PictureBingActivity$1 owner, all sharing one HashMap. target and extra are untyped, so the
 * kind must match what they hold, or the casts in onShow throw ClassCastException.
 */
package com.media.vip;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.synerel.activity.BuyerWelfareActivity;
import com.synerel.activity.PictureBingActivity$1;
import com.synerel.activity.DialogClickListener;
import com.synerel.activity.DialogActionClickListener;
import com.synerel.activity.DialogClickListener5;
import com.misato.vip.databinding.DialogEditBinding;

import java.util.ArrayList;
import java.util.HashMap;

public final class BuyerDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Object target;
    public final Object extra;
    /**
     * 0 and 1 each pick a fixed handler; every other value falls to the default button-wiring
     * branch.
     */
    public final int kind;

    /**
     * This form fixes kind 0 and stores binding in target and context in extra, matching the casts
     * in case 0.
     */
    public BuyerDialogShowListener(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.kind = 0;
        this.dialog = dialog;
        this.target = binding;
        this.extra = context;
    }

    public BuyerDialogShowListener(Object target, AlertDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onShow(DialogInterface dIface) {
        switch (kind) {
            case 0:
                ConsumerItemFunc.bindDialogButtons(dialog, (DialogEditBinding) target, (Context) extra, dIface);
                return;
            case 1:
                BuyerWelfareActivity.dispatchBindDialogButton(dIface, dialog, (BuyerWelfareActivity) target, (ArrayList) extra);
                return;
            default:
                PictureBingActivity$1 owner = (PictureBingActivity$1) target;
                // getClass() here only dereferences owner, so a null target fails with
                // NullPointerException before any button is touched.
                owner.getClass();
                AlertDialog alertDialog = dialog;
                // positive, negative and neutral buttons
                View button = alertDialog.getButton(-1);
                View button2 = alertDialog.getButton(-2);
                View button3 = alertDialog.getButton(-3);
                // The three listeners get the same owner, dialog and map instance, so a change one
                // button makes to the map is seen by the others; the trailing 0 and 1 are passed
                // on to those listener classes.
                button.setOnClickListener(new DialogClickListener(owner, alertDialog, (HashMap) extra, 0));
                button2.setOnClickListener(new DialogClickListener5(owner, alertDialog, (HashMap) extra));
                button3.setOnClickListener(new DialogActionClickListener(owner, alertDialog, (HashMap) extra, 1));
        }
    }
}
