/*
 * A click listener that branches on mode. Mode 0 closes the dialog, copies one value from a
 * HashMap to the system clipboard and shows a short toast. Mode 1 forwards to
 * LuckyWheelActivity.onEditDialogClick, mode 2 to SearchPictureActivity.onPictureDialogClick with
 * a String, and any other mode to DownAdapter.onTaskDialogClick with an Aria AbsEntity.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.media.vip.adapter.DownAdapter;
import com.misato.vip.databinding.DialogEditBinding;

import java.io.Serializable;
import java.util.HashMap;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int mode;

    public final Object target;

    public final Object extra;

    public final AlertDialog dialog;

    /**
     * The caller picks the mode and must pair it with matching types. Mode 0 needs an
     * AvatarTwoActivity$2 and a HashMap, mode 2 a SearchPictureActivity and a String, and other
     * values besides 1 a DownAdapter and an AbsEntity. A mismatch throws ClassCastException on
     * click.
     */
    public MultiActionClickListener2(Object target, AlertDialog dialog, Serializable extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    /**
     * This form fixes the mode to 1, so the LuckyWheelActivity branch is the one taken.
     */
    public MultiActionClickListener2(AlertDialog dialog, LuckyWheelActivity activity, DialogEditBinding binding) {
        this.mode = 1;
        this.target = activity;
        this.extra = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                AvatarTwoActivity$2 owner = (AvatarTwoActivity$2)this.target;
                // This throws NullPointerException if the owner is null, before the dialog is
                // dismissed.
                owner.getClass();
                this.dialog.dismiss();
                AvatarTwoActivity activity = owner.this$0;
                // The service name and the clip label are decoded from the same hex string. The
                // ClipboardManager cast assumes that name resolves to the clipboard service.
                Object service = activity.context.getSystemService(AvatarTwoActivity$2.decrypt("58151f03081714090c"));
                ClipboardManager clipboard = ((ClipboardManager)service);
                String label = AvatarTwoActivity$2.decrypt("58151f03081714090c");
                String key = AvatarTwoActivity$2.decrypt("4f06070215");
                // String.valueOf turns a missing key into the text "null" instead of failing, so
                // that text is what lands on the clipboard.
                String content = String.valueOf(((HashMap)this.extra).get(key));
                ClipData clip = ClipData.newPlainText(label, content);
                clipboard.setPrimaryClip(clip);
                // The dialog is already closed, so this toast is the only feedback. A duration of
                Toast.makeText(activity.context, AvatarTwoActivity$2.decrypt("de5b337277244a74026f750f"), Toast.LENGTH_SHORT).show();
            break;
            case 1:
                AlertDialog editDialog = this.dialog;
                LuckyWheelActivity wheelActivity = (LuckyWheelActivity)this.target;
                DialogEditBinding binding = (DialogEditBinding)this.extra;
                LuckyWheelActivity.onEditDialogClick(wheelActivity, binding, editDialog, v);
            break;
            case 2:
                String text = (String)this.extra;
                SearchPictureActivity pictureActivity = (SearchPictureActivity)this.target;
                SearchPictureActivity.onPictureDialogClick(pictureActivity, this.dialog, text, v);
            break;
            default:
                AlertDialog taskDialog = this.dialog;
                AbsEntity entity = (AbsEntity)this.extra;
                DownAdapter adapter = (DownAdapter)this.target;
                DownAdapter.onTaskDialogClick(adapter, taskDialog, entity, v);
        }

    }
}
