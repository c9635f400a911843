/*
 * On click, closes the captured dialog and opens BrowserActivity with one value from the captured
 * parameter map as an extra. The map is read at click time, so later changes to it are seen.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class BrowserLaunchClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HashMap params;
    public final ShortVideoTestActivity$1 owner;

    public BrowserLaunchClickListener(ShortVideoTestActivity$1 shortVideoTestActivity$1, AlertDialog alertDialog, HashMap map) {
        this.owner = shortVideoTestActivity$1;
        this.dialog = alertDialog;
        this.params = map;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShortVideoTestActivity$1 shortVideoTestActivity$1 = this.owner;
        shortVideoTestActivity$1.getClass();
        // The dialog is dismissed before the new activity starts, so it is not left open behind
        // the browser screen.
        this.dialog.dismiss();
        ShortVideoTestActivity shortVideoTestActivity = shortVideoTestActivity$1.this$0;
        // String.valueOf turns a missing key into the text "null" instead of throwing, so the
        // extra is never null.
        shortVideoTestActivity.startActivity(new Intent(shortVideoTestActivity.context, BrowserActivity.class).putExtra(ShortVideoTestActivity$1.decryptString("792e37"), String.valueOf(this.params.get(ShortVideoTestActivity$1.decryptString("652d23")))));
    }
}
