/*
 * Used as the action behind a dialog. It dismisses the AlertDialog it receives, copies one entry
 * of params to the system clipboard, then shows a short toast. The argument must be an
 * AlertDialog.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.function.Consumer;

public final class ClipboardCopyConsumer implements Consumer {
    public final AppDetailsActivity$2 owner;
    public final HashMap params;

    public ClipboardCopyConsumer(final AppDetailsActivity$2 owner, final HashMap params) {
        this.owner = owner;
        this.params = params;
    }

    public final void accept(final Object o) {
        ((AlertDialog)o).dismiss();
        final AppDetailsActivity$2 owner = this.owner;
        owner.getClass();
        ((ClipboardManager)owner.this$0.context.getSystemService(AppDetailsActivity$2.decodeString("485a504c47585b4643"))).setPrimaryClip(ClipData.newPlainText(AppDetailsActivity$2.decodeString("485a504c47585b4643"), (CharSequence)this.params.getOrDefault(AppDetailsActivity$2.decodeString("5f4e76705250"), "")));
        Toast.makeText((owner.this$0).context, (CharSequence)AppDetailsActivity$2.decodeString("ce147c3d386b053b4d203a40"), Toast.LENGTH_SHORT).show();
    }
}
