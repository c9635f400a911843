/*
 * Serves two screens, chosen by kind. Kind 0 copies a value from the parameter map to the system
 * clipboard and shows a short toast. Any other kind forwards the dialog, map and view to
 * ShortVideoTestActivity.onDownloadChosen.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ClipboardCopyClickListener implements View.OnClickListener {
    /**
     * 0 means owner is a SgameImageActivity$1; any other value means owner is a
     * ShortVideoTestActivity. A mismatch fails the cast with ClassCastException.
     */
    public final int kind;
    public final AlertDialog dialog;
    public final Object owner;
    public final HashMap params;

    public ClipboardCopyClickListener(Object obj, AlertDialog alertDialog, HashMap map, int i) {
        this.kind = i;
        this.owner = obj;
        this.dialog = alertDialog;
        this.params = map;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SgameImageActivity$1 sgameImageActivity$1 = (SgameImageActivity$1) this.owner;
                sgameImageActivity$1.getClass();
                this.dialog.dismiss();
                SgameImageActivity sgameImageActivity = sgameImageActivity$1.this$0;
                ((ClipboardManager) sgameImageActivity.context.getSystemService(SgameImageActivity$1.decryptString("2e1319050e11120f0a"))).setPrimaryClip(ClipData.newPlainText(SgameImageActivity$1.decryptString("2e1319050e11120f0a"), String.valueOf(this.params.get(SgameImageActivity$1.decryptString("241816")))));
                Toast.makeText(sgameImageActivity.context, SgameImageActivity$1.decryptString("a85d357471224c7204697309"), Toast.LENGTH_SHORT).show();
                break;
            // Both the dialog dismissal and the rest of the handling are left to the activity's
            // static method.
            default:
                ShortVideoTestActivity.onDownloadChosen((ShortVideoTestActivity) this.owner, this.dialog, this.params, view);
                break;
        }
    }
}
