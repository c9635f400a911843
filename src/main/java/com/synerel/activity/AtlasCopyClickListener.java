/*
 * Handles the third dialog button wired by AtlasDialogShowListener. It closes the dialog, puts one
 * entry of the shared map on the clipboard as plain text, and shows a short toast. The dialog, the
 * map and the enclosing listener are captured at construction, and the listener reaches the
 * activity's context through outer.this$0.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

    public final class AtlasCopyClickListener implements View.OnClickListener {
        public final AlertDialog dialog;
        public final HashMap<String, Object> map;
        public final AtlasParseActivity$2 outer;

        public AtlasCopyClickListener(AtlasParseActivity$2 paramAtlasDialogListener,
                                      AlertDialog paramAlertDialog, HashMap<String, Object> paramHashMap) {
            this.outer = paramAtlasDialogListener;
            this.dialog = paramAlertDialog;
            this.map = paramHashMap;
        }

        @Override
        public final void onClick(View v) {
            // The dismiss comes first, so the dialog is already closed even if the clipboard write
            // or the toast throws.
            this.dialog.dismiss();
            // The clipboard service name and the clip label come from decodeString. The copied
            // text is String.valueOf of the map value, so a missing key copies the text "null"
            // instead of throwing.
            AtlasParseActivity parseActivity = this.outer.this$0;
            ((ClipboardManager)parseActivity.context.getSystemService(AtlasParseActivity$2.decodeString("1f767c606b74776a6f")))
                    .setPrimaryClip(ClipData.newPlainText(AtlasParseActivity$2.decodeString(
                            "1f767c606b74776a6f"), String.valueOf(this.map.get(AtlasParseActivity$2.decodeString("157d73")))));
            Toast.makeText(parseActivity.context, AtlasParseActivity$2.decodeString("9938501114472917610c166c"), Toast.LENGTH_SHORT).show();
        }
    }
