/*
 * A show listener whose two constructors fix kind. Kind 0 wires an edit-binding dialog through
 * ConsumerItemFunc.bindSniffDialogButtons. Kind 1 lets DownAdapter set the buttons of a dialog
 * tied to one Aria download entity. The fields are set once and read on each show.
 */
package com.media.vip;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.media.vip.adapter.DownAdapter;
import com.misato.vip.databinding.DialogEditBinding;

public final class DownloadDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Object target;
    public final Object extra;
    public final int kind;

    public DownloadDialogShowListener(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.kind = 0;
        this.dialog = dialog;
        this.target = binding;
        this.extra = context;
    }

    /**
     * Stores the adapter and the entity so that DownAdapter.onDialogShowSetButtons receives the
     * entity passed here, with kind 1 steering onShow to that branch.
     */
    public DownloadDialogShowListener(DownAdapter adapter, AlertDialog dialog, AbsEntity entity) {
        this.kind = 1;
        this.target = adapter;
        this.dialog = dialog;
        this.extra = entity;
    }

    @Override
    public final void onShow(DialogInterface dIface) {
        switch (kind) {
            case 0:
                ConsumerItemFunc.bindSniffDialogButtons(dialog, (DialogEditBinding) target, (Context) extra, dIface);
                return;
            default:
                DownAdapter.onDialogShowSetButtons((DownAdapter) target, dialog, (AbsEntity) extra, dIface);
        }
    }
}
