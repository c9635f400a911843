/*
 * Wires the three buttons of an AlertDialog once it is shown. The positive, negative and neutral
 * buttons each get a separate listener, and all three share the outer activity object, the dialog
 * and the item map, with kind 0.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

  public final class DialogShowListener3 implements DialogInterface.OnShowListener {

    public final SgameImageActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap map;
    public DialogShowListener3(SgameImageActivity$1 parent, AlertDialog dialog, HashMap map) {
        this.owner = parent;
		this.dialog = dialog;
        this.map = map;
    }


	@Override
	public final void onShow(DialogInterface dialogInterface) {
		SgameImageActivity$1 parent = owner;
		AlertDialog dialog = this.dialog;
		// The values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
		// BUTTON_NEUTRAL. AlertDialog.getButton only returns the buttons after the dialog is
		// shown, which is why this wiring happens in onShow.
		View positiveButton = dialog.getButton(-1);
		View negativeButton = dialog.getButton(-2);
		View neutralButton = dialog.getButton(-3);
		HashMap data = this.map;
		positiveButton.setOnClickListener(new DialogActionListener(parent, (AlertDialog) dialog, data, 0));
		negativeButton.setOnClickListener(new DialogClickListener2(parent, (AlertDialog) dialog, data, 0));
		neutralButton.setOnClickListener(new ClipboardCopyClickListener(parent, (AlertDialog) dialog, data, 0));
	}

}
