package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * Dismisses the wallpaper dialog and opens BrowserActivity from the owning search activity. One
 * value from the stored map goes along as a string extra under a decoded key.
 */
public final class OpenUrlClickListener implements View.OnClickListener {

    public final WallpaperSearchActivity$1 outer;
    public final AlertDialog dialog;
    public final HashMap map;

    public OpenUrlClickListener(WallpaperSearchActivity$1 owner, AlertDialog alertDialog, HashMap p0) {
        outer = owner;
        dialog = alertDialog;
        map = p0;
    }

    @Override
    public void onClick(View v) {
        outer.getClass();
        dialog.dismiss();
        WallpaperSearchActivity activity;
        Intent intent = new Intent((activity = outer.this$0).context, BrowserActivity.class);
        String extraKey = WallpaperSearchActivity$1.decryptText("001c05");
        String mapKey = WallpaperSearchActivity$1.decryptText("021c");
        // A missing map key sends the text "null" as the extra, because String.valueOf turns null
        // into "null".
        activity.startActivity(intent.putExtra(extraKey, String.valueOf(map.get(mapKey))));
    }
}
