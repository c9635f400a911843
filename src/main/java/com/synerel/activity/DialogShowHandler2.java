/*
 * Defers setting up the edit dialog until it is shown. It then forwards the activity, the stored
 * AlertDialog, its DialogEditBinding and the shown DialogInterface to
 * LuckyWheelActivity.setupDialog.
 */
package com.synerel.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogEditBinding;

public final class DialogShowHandler2 implements DialogInterface.OnShowListener {

    public final LuckyWheelActivity activity;
	public final AlertDialog dialog;
	public final DialogEditBinding binding;

    public DialogShowHandler2(AlertDialog dialog, LuckyWheelActivity activity, DialogEditBinding binding) {
        this.activity = activity;
		this.dialog = dialog;
		this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        AlertDialog dialog2 = this.dialog;
		DialogEditBinding binding = this.binding;
		// Both the stored dialog and the listener argument are passed on, leaving the choice
		// between them to setupDialog.
		LuckyWheelActivity.setupDialog(activity, dialog2, binding, dialog);
    }
}
