/*
 * Click listener whose six generic slots change meaning with kind. For kind 0 they hold an
 * AvatarMakeActivity, a DialogSaveFileBinding, two strings, an AlertDialog and a Context for
 * saving an avatar file. For any other kind the owner is a CustomDrawerPopupView and the other
 * five slots are TextViews passed to dispatchClick2.
 */
package com.synerel.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogSaveFileBinding;

public final class SaveDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object binding;
    public final Object text1;
    public final Object text2;
    /**
     * KeyEvent.Callback is implemented by both Dialog and View, so this slot can hold an
     * AlertDialog for kind 0 and a TextView otherwise.
     */
    public final KeyEvent.Callback dialog;
    public final Object context;

    public SaveDialogClickListener(Object owner, Object binding, Object text1, Object text2, KeyEvent.Callback dialog, Object context, int i) {
        this.kind = i;
        this.owner = owner;
        this.binding = binding;
        this.text1 = text1;
        this.text2 = text2;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AvatarMakeActivity.saveAvatarFile((AvatarMakeActivity) this.owner, (DialogSaveFileBinding) this.binding, (String) this.text1, (String) this.text2, (AlertDialog) this.dialog, (Context) this.context, v);
                break;
            }
            default: {
                TextView view1 = (TextView) this.text1;
                TextView view2 = (TextView) this.text2;
                // The five TextViews are passed in field order binding, text1, text2, dialog,
                // context, followed by the clicked view.
                PlayerActivity.CustomDrawerPopupView.dispatchClick2((PlayerActivity.CustomDrawerPopupView) this.owner, (TextView) this.binding, view1, view2, (TextView) this.dialog, (TextView) this.context, v);
                break;
            }
        }
    }
}
