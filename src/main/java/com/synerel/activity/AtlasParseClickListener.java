/*
 * Click handler for a dialog button that closes the dialog and then opens BrowserActivity from the
 * enclosing AtlasParseActivity, passing one value from the item map as a string extra.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class AtlasParseClickListener implements View.OnClickListener {
    public final AtlasParseActivity$5 parent;
    public final AlertDialog dialog;
    public final HashMap itemInfo;

    public AtlasParseClickListener(AtlasParseActivity$5 parent, AlertDialog alertDialog, HashMap hashMap) {
        this.parent = parent;
        this.dialog = alertDialog;
        this.itemInfo = hashMap;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        AtlasParseActivity atlasParseActivity = this.parent.this$0;
        // Both the extra name and the map key come from AtlasParseActivity$5.decodeString;
        // String.valueOf turns a missing key into the text "null" rather than a null extra.
        atlasParseActivity.startActivity(new Intent(atlasParseActivity.context, BrowserActivity.class).putExtra(AtlasParseActivity$5.decodeString("79031a"), String.valueOf(this.itemInfo.get(AtlasParseActivity$5.decodeString("65000e")))));
    }
}
