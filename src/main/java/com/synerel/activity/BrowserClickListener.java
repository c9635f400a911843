/*
 * Handles confirm clicks in two dialogs. Index 0 opens BrowserActivity for an entry read from a
 * HashMap, and any other index refreshes a download list and then fires an implicit intent built
 * from a URI string. Both branches dismiss the dialog before starting the next screen. The target
 * and extra must have the types that the chosen branch casts them to.
 */
package com.synerel.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.adapter.DownAdapter$1;
import com.media.vip.adapter.DownAdapter$1$1;

import java.io.Serializable;
import java.util.HashMap;

public final class BrowserClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final AlertDialog dialog;
    public final Serializable extra;

    public BrowserClickListener(Object target, AlertDialog dialog, Serializable extra, int index) {
        this.index = index;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                WallpaperTwoActivity$3 owner = (WallpaperTwoActivity$3) this.target;
                // Calling getClass() makes a null target fail with NullPointerException before the
                // dialog is dismissed.
                owner.getClass();
                dialog.dismiss();
                WallpaperTwoActivity activity = owner.this$0;
                // The extra is read as a HashMap, and the looked-up value goes through
                // String.valueOf, so a missing key sends the text "null" rather than failing.
                activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(WallpaperTwoActivity$3.decodeString("5f233a"), String.valueOf(((HashMap) extra).get(WallpaperTwoActivity$3.decodeString("5d23")))));
                break;
            default:
                DownAdapter$1$1 owner2 = (DownAdapter$1$1) this.target;
                owner2.getClass();
                dialog.dismiss();
                DownAdapter$1 outerAdapter = owner2.this$1;
                // The adapter is told to redraw before the intent fires. In this branch the extra
                // must be a String, since it is cast for Uri.parse.
                outerAdapter.this$0.notifyDataSetChanged();
                Uri uri = Uri.parse((String) extra);
                Intent intent = new Intent();
                intent.setAction(DownAdapter$1$1.decryptText("067f7a666d767d3a37776a617b6a2a3f72676d767130086f7c62"));
                intent.setData(uri);
                outerAdapter.this$0.context.startActivity(intent);
                break;
        }
    }
}
