/*
 * Handles a button click in one of several dialogs, with the action picked by the integer type.
 * Type 0 hands an edit dialog's binding to ConsumerItemFunc.onUriConfirm, type 1 copies a field of
 * an item map to the clipboard, type 2 opens that item's field in BrowserActivity, and any other
 * value asks for storage permission before acting on the item. For types 1, 2 and the default,
 * extra is a HashMap describing the item, and target is a listener object whose this$0 field gives
 * the owning activity. Each of those branches dismisses the dialog before doing its work.
 */
package com.media.vip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.StorageUtils;
import com.synerel.activity.AvatarDetailsActivity;
import com.synerel.activity.AvatarDetailsActivity$1;
import com.synerel.activity.AvatarTwoActivity;
import com.synerel.activity.AvatarTwoActivity$2;
import com.synerel.activity.BrowserActivity;
import com.synerel.activity.WallpaperTwoActivity;
import com.synerel.activity.WallpaperTwoActivity$5;
import com.synerel.activity.ResultConsumer;
import com.misato.vip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * The Context for type 0, the item HashMap for every other type.
     */
    public final Object extra;

    public DialogClickListener(Object target, AlertDialog dialog, Object extra, int type) {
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
                ConsumerItemFunc.onUriConfirm(
                        (DialogEditBinding) target,
                        dialog,
                        context,
                        view
                );
                break;
            case 1: {
                AvatarDetailsActivity$1 listener = (AvatarDetailsActivity$1) target;
                dialog.dismiss();
                AvatarDetailsActivity activity = listener.this$0;
                // The same decoded text names both the system service and the clip label.
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(AvatarDetailsActivity$1.decodeDetailText("7469637f746b687570"));
                String label = AvatarDetailsActivity$1.decodeDetailText("7469637f746b687570");
                String field = AvatarDetailsActivity$1.decodeDetailText("7e626c");
                // String.valueOf turns a missing field into the text null rather than throwing.
                clipboard.setPrimaryClip(ClipData.newPlainText(label,
                        String.valueOf(((HashMap) extra).get(field))));
                Toast.makeText(activity.context, AvatarDetailsActivity$1.decodeDetailText("f2274f0e0b5836087e130973"), Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            case 2: {
                AvatarTwoActivity$2 consumer = (AvatarTwoActivity$2) target;
                dialog.dismiss();
                AvatarTwoActivity activity;
                // The activity is taken from the consumer's this$0 and is used both as the
                // intent's context and to start it.
                Intent intent = new Intent((activity = consumer.this$0).context, BrowserActivity.class);
                String extraName = AvatarTwoActivity$2.decrypt("4e1d04");
                String field = AvatarTwoActivity$2.decrypt("4f06070215");
                // The field value is passed as the extra under a decoded name; a missing field
                // becomes the text null.
                activity.startActivity(intent.putExtra(extraName, String.valueOf(((HashMap) extra).get(field))));
                break;
            }
            default:
                WallpaperTwoActivity$5 callback = (WallpaperTwoActivity$5) target;
                dialog.dismiss();
                // The callback and item map are wrapped with the value 1 in a ResultConsumer,
                // which StorageUtils.requestPermission receives together with the owning activity.
                ResultConsumer resultConsumer = new ResultConsumer(callback, (HashMap) extra, 1);
                StorageUtils.requestPermission(callback.this$0, resultConsumer);
        }
    }
}
