/*
 * A show listener whose two constructors fix which handler onShow calls, so each kind is always
 * paired with the field types its branch casts to. The form taking a binding and context wires URL
 * dialog buttons through ConsumerItemFunc. The form taking an activity and a url passes the shown
 * dialog and its url to SearchPictureActivity.onLinkDialogShown.
 */
package com.media.vip;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.synerel.activity.SearchPictureActivity;
import com.misato.vip.databinding.DialogEditBinding;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Object target;
    public final Object extra;
    // selects which handler onShow runs
    public final int kind;

    /**
     * Stores binding in target and context in extra, the order case 0 casts them back in.
     */
    public DialogShowListener(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.kind = 0;
        this.dialog = dialog;
        this.target = binding;
        this.extra = context;
    }

    /**
     * Sets kind 1; onShow sends every non-zero kind to the SearchPictureActivity branch.
     */
    public DialogShowListener(SearchPictureActivity activity, AlertDialog dialog, String url) {
        this.kind = 1;
        this.target = activity;
        this.dialog = dialog;
        this.extra = url;
    }

    @Override
    public final void onShow(DialogInterface dIface) {
        switch (kind) {
            case 0:
                ConsumerItemFunc.bindUrlDialogButtons(dialog, (DialogEditBinding) target, (Context) extra, dIface);
                return;
            default:
                SearchPictureActivity.onLinkDialogShown((SearchPictureActivity) target, dialog, (String) extra, dIface);
                return;
        }
    }
}
