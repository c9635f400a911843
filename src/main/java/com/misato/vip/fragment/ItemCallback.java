package com.misato.vip.fragment;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Button action of the warning shown by TaskRunnable: closes the dialog and the app, so the
 * warning cannot be passed.
 */
public final class ItemCallback implements Consumer<AlertDialog> {
    public final HashMap<String, Object> resultMap;
    public final Activity activity;

    public ItemCallback(HashMap<String, Object> resultMap, Activity activity) {
        this.resultMap = resultMap;
        this.activity = activity;
    }

    @Override
    public final void accept(AlertDialog dialog) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
