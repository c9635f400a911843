package com.core.vip.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.Constants.ParamKey;
import com.media.vip.Constants.ThemeType;
import com.misato.vip.service.db.ConfigDbCache;

import java.util.Arrays;

/** Saves the checked theme of the choice dialog and restarts the activity with it. */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] items;
    public final int index;

    public ChoiceClickListener(Activity activity, String[] items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        ThemeType type = Arrays.stream(ThemeType.values()).filter(new SelectedPredicate()).toArray(ThemeType[]::new)[checked];
        // the theme first: where both keys are one, the index that the dialog parses is kept
        ConfigDbCache.put(type.key, ParamKey.THEME.key);
        ConfigDbCache.put(String.valueOf(checked), ParamKey.CHOICE_INDEX.key);
        activity.recreate();
    }
}
