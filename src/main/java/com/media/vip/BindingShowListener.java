/*
 * Forwards a dialog's show event to ConsumerItemFunc.bindSniffDialogButtonsB, passing the dialog,
 * edit binding and context captured at construction along with the interface that was shown.
 */
package com.media.vip;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogEditBinding;

public final class BindingShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final DialogEditBinding binding;
    public final Context context;

    public BindingShowListener(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dIface) {
        // The captured fields are only read here, so they must stay usable until the dialog is
        // first shown.
        ConsumerItemFunc.bindSniffDialogButtonsB(dialog, binding, context, dIface);
    }
}
