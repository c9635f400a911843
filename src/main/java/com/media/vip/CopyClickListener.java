/*
 * A click handler with two behaviours picked by kind. Kind 0 passes the binding, dialog, context
 * and clicked view to ConsumerItemFunc.onSniffConfirm. Any other kind dismisses the dialog, then
 * uses the owning AvatarTwoActivity's context to put a map value on the clipboard and show a short
 * toast. target and extra must hold the types the chosen branch casts them to.
 */
package com.media.vip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.synerel.activity.AvatarTwoActivity;
import com.synerel.activity.AvatarTwoActivity$3;
import com.misato.vip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class CopyClickListener implements View.OnClickListener {

    public final Object target;
    public final AlertDialog dialog;
    public final Object extra;
    public final int kind;

    public CopyClickListener(Object target, AlertDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ConsumerItemFunc.onSniffConfirm((DialogEditBinding) target, dialog, (Context) extra, v);
                return;
            default:
                AvatarTwoActivity$3 owner = (AvatarTwoActivity$3) target;
                // getClass() only forces a null check on owner, before the dialog is dismissed.
                owner.getClass();
                // The dialog is dismissed before the clipboard write, so it closes even if that
                // write throws.
                dialog.dismiss();
                // The service name, clip label, map key and toast text all pass through
                // AvatarTwoActivity$3.decrypt on every click. String.valueOf turns a missing map
                // entry into the text "null" instead of throwing.
                AvatarTwoActivity activity = owner.this$0;
                // copies an entry of the map to the clipboard and shows a toast
                ((ClipboardManager) activity.context.getSystemService(AvatarTwoActivity$3.decrypt("262e2438332c2f3237"))).setPrimaryClip(ClipData.newPlainText(AvatarTwoActivity$3.decrypt("262e2438332c2f3237"), String.valueOf(((HashMap) extra).get(AvatarTwoActivity$3.decrypt("313d3c392e")))));
                Toast.makeText(activity.context, AvatarTwoActivity$3.decrypt("a06008494c1f714f39544e34"), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
