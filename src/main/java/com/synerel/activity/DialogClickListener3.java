/*
 * Closes or forwards a dialog button click. Kinds 0 to 2 hand the dialog and the view to a static
 * method on MusicKgActivity, CollectionSoftwareFragment or HomeThreeFragment, and every other kind
 * simply dismisses the dialog.
 */
package com.synerel.activity;

import android.view.View;

import com.misato.vip.fragment.CollectionSoftwareFragment;
import com.misato.vip.fragment.HomeThreeFragment;

/**
 * 对话框按钮点击监听
 */
public final class DialogClickListener3 implements View.OnClickListener {
    public final int kind; // 0=MusicKg, 1=CollectionSoftware, 2=HomeThree, 其它=直接关闭
    public final androidx.appcompat.app.AlertDialog dialog; // 点击时使用的 AlertDialog

    public DialogClickListener3(androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MusicKgActivity.onKgDialogClick(dialog, v);
                break;
            case 1: {
                CollectionSoftwareFragment.dismissDialog(dialog, v);
                break;
            }
            case 2: {
                HomeThreeFragment.dismissDialog(dialog, v);
                break;
            }
            default: { // 直接关闭对话框
                // No owner object is stored, so this fallback can only act on the dialog itself.
                dialog.dismiss();
                break;
            }
        }
    }
}
