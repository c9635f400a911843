/*
 * Handles a button click inside an AlertDialog, chosen by kind. The default path dismisses the
 * dialog, copies one field of a HashMap to the clipboard and shows a toast. Kind 1 dismisses the
 * dialog and opens BrowserActivity with one map field passed as an intent extra. Kind 0 delegates
 * to a playback UI handler with the dialog and a JSONObject. The runtime type of the data object
 * must match the kind.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import org.json.JSONObject;

public final class DialogActionClickListener3 implements View.OnClickListener {
    // selects the action run by this listener
    public final int kind;

    public final Object target;

    public final AlertDialog dialog;

    public final Object data;

    public DialogActionClickListener3(Object object, AlertDialog alertDialog, Object object2, int n) {
        this.kind = n;
        this.target = object;
        this.dialog = alertDialog;
        this.data = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                WallpaperTwoActivity$1 owner = (WallpaperTwoActivity$1)this.target;
                // Dismissing first makes the dialog close before the clipboard step runs, even if
                // that step throws.
                this.dialog.dismiss();
                WallpaperTwoActivity activity = owner.this$0;
                ClipboardManager clipboard = (ClipboardManager)activity.context.getSystemService(WallpaperTwoActivity$1.decodeString("2a0208141f00031e1b"));
                String label = WallpaperTwoActivity$1.decodeString("2a0208141f00031e1b");
                String field = WallpaperTwoActivity$1.decodeString("200907");
                // String.valueOf turns a missing map entry into the text "null" instead of
                // throwing, so that text is what gets copied.
                clipboard.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(((HashMap)this.data).get(field))));
                Toast.makeText(activity.context, WallpaperTwoActivity$1.decodeString("ac4c246560335d6315786218"), Toast.LENGTH_SHORT).show();
                return;
            }
            case 0: 
                MusicKgActivity.updatePlayUI((MusicKgActivity)this.target, this.dialog, (JSONObject)this.data, view);
                return;
            case 1: {
                WallpaperSearchActivity$3 owner = (WallpaperSearchActivity$3)this.target;
                this.dialog.dismiss();
                WallpaperSearchActivity activity = owner.this$0;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                String key = WallpaperSearchActivity$3.decryptString("30726b");
                String field = WallpaperSearchActivity$3.decryptString("3272");
                // As on the clipboard path, a missing field becomes the text "null" in the extra.
                activity.startActivity(intent.putExtra(key, String.valueOf(((HashMap)this.data).get(field))));
                return;
            }
        }
    }
}
