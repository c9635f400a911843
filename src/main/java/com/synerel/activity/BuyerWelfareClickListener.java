/*
 * A click listener that stores an activity, a dialog, its DialogInterface and a list of items when
 * built. On each click it hands all of them, plus the clicked view, to
 * BuyerWelfareActivity.dispatchLineSelected.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BuyerWelfareClickListener implements View.OnClickListener {
    public final BuyerWelfareActivity activity;

    public final DialogInterface dialogInterface;

    public final AlertDialog dialog;

    /**
     * A raw ArrayList passed through unchanged, so its element type is whatever
     * dispatchLineSelected expects.
     */
    public final ArrayList items;


    public BuyerWelfareClickListener(DialogInterface dialogInterface, AlertDialog dialog, BuyerWelfareActivity activity, ArrayList items) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        BuyerWelfareActivity.dispatchLineSelected(this.activity, this.dialogInterface, this.dialog, this.items, view);
    }
}
