/*
 * Click handler that closes a dialog and then redraws every row of the adapter reached through the
 * owner's enclosing-instance chain.
 */
package com.media.vip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissRefreshListener implements View.OnClickListener {

    public final DownAdapter$1$1 owner;
    public final AlertDialog dialog;

    public DismissRefreshListener(DownAdapter$1$1 owner, AlertDialog alertDialog) {
        this.owner = owner;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        DownAdapter$1$1 adapter = this.owner;
        // Calling getClass on a null owner throws here, before the dialog is touched.
        adapter.getClass();
        this.dialog.dismiss();
        adapter.this$1.this$0.notifyDataSetChanged();
    }
}
