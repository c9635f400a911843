package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.misato.vip.databinding.DialogSeekbarBinding;

import java.util.HashMap;

/**
 * Dispatches a dialog button click by kind. Kind 0 forwards the DrawActivity, dialog, seek-bar
 * binding and view to DrawActivity's brush-size handler. Any other kind treats context as a
 * PictureBingActivity$1 and data as a map, dismisses the dialog, copies one map value to the
 * clipboard as plain text and shows a toast. The untyped context and data fields must match the
 * kind given at construction, or the casts throw ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object context;
    public final AlertDialog dialog;
    public final Object data;
    public DialogActionClickListener(final Object context, final AlertDialog dialog, final Object data, final int kind) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
        this.data = data;
    }
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final DrawActivity activity = (DrawActivity) context;
                final DialogSeekbarBinding seekBinding = (DialogSeekbarBinding) data;
                DrawActivity.callApplyBrushSize(activity, dialog, seekBinding, v);
                break;
            default:
                final PictureBingActivity$1 listener = (PictureBingActivity$1) context;
                @SuppressWarnings("unchecked")
                final HashMap<String, Object> map = (HashMap<String, Object>) data;
                // Throws NullPointerException for a null listener before the dialog is dismissed.
                listener.getClass();
                dialog.dismiss();
                PictureBingActivity bingActivity;
                ClipboardManager clipboard = (ClipboardManager) (bingActivity = listener.this$0).context.getSystemService(PictureBingActivity$1.decode("1e151f03081714090c"));
                // String.valueOf turns a missing key into the text "null" instead of throwing.
                ClipData clip = ClipData.newPlainText(PictureBingActivity$1.decode("1e151f03081714090c"), String.valueOf(map.get(PictureBingActivity$1.decode("081d04"))));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(bingActivity.context, PictureBingActivity$1.decode("985b337277244a74026f750f"), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
