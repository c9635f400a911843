/*
 * Forwards a click on an edit dialog's button to ConsumerItemFunc.onUrlConfirm, passing the
 * binding, dialog and context fixed at construction together with the clicked view.
 */
package com.media.vip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogEditBinding;

public final class EditDialogClickListener implements View.OnClickListener {
    public final DialogEditBinding binding;
    public final AlertDialog dialog;
    public final Context context;

    /**
     * The constructor takes context first, while the handler receives binding first.
     */
    public EditDialogClickListener(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.binding = binding;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ConsumerItemFunc.onUrlConfirm(
                binding,
                dialog,
                context,
                view
        );
    }
}
