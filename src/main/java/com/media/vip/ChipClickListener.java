/*
 * Handles a click in a dialog, with the action chosen by type: 0 confirms the text typed into an
 * edit dialog through ConsumerItemFunc, and any other value treats the clicked chip's label as a
 * search keyword. target, dialog and extra change meaning with type, as the casts in onClick show.
 */
package com.media.vip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.synerel.activity.MusicSearchActivity$10;
import com.synerel.activity.MusicSearchActivity;
import com.misato.vip.databinding.DialogEditBinding;

public final class ChipClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * A Context for type 0, a Chip for any other type.
     */
    public final Object extra;

    public ChipClickListener(Object target, AlertDialog dialog, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Context context = (Context) extra;
                ConsumerItemFunc.onInputConfirm(
                        (DialogEditBinding) target,
                        dialog,
                        context,
                        view
                );
                break;
            default:
                MusicSearchActivity$10 mvHomeListener = (MusicSearchActivity$10) target;
                // The dialog is closed first; then the chip text, as a String, is searched in the
                // listener's activity.
                dialog.dismiss();
                String keyword = String.valueOf(((Chip) extra).getText());
                MusicSearchActivity.searchKeyword(mvHomeListener.activity, keyword);
        }
    }
}
