/*
 * Sets up the bind screen: the toolbar's back action, a button whose margins follow the system
 * window insets, and a dialog listing the line names from SettingsStore with the first entry
 * preselected. The public static methods take the activity as a parameter and forward to its
 * private instance methods. bindButton replaces the dialog's OK handler through getButton, which
 * only works once the dialog has been shown.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.media.vip.Constants.ParamKey;
import com.media.vip.R;
import com.media.vip.SettingsStore;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityQqBindBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The QQ bind screen, written from its callers (MenuClickListener 5, ActivityCallbackDispatcher 1,
 * QqBindShowListener, QqBindClickListener): back navigation, the button kept above the navigation
 * bar, and the line choice dialog.
 */
public class QqBindActivity extends BaseActivity<ActivityQqBindBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 5));
        ViewUtils.doOnApplyWindowInsets(binding.button, new ActivityCallbackDispatcher(this, 1));
        binding.button.setOnClickListener(v -> showLineDialog());
    }

    // The names of the lines, read as BuyerWelfareActivity reads its own
    private void showLineDialog() {
        ArrayList<String> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // The stored value is serialised back to JSON and parsed with the type from
            // BuyerWelfareActivity$2, turning whatever SettingsStore holds into a list of maps.
            // Any failure, including a null setting that parses to a null list, leaves list empty,
            // and the dialog still opens with no items.
            ArrayList<HashMap<String, Object>> lines = gson.fromJson(gson.toJson(SettingsStore.get(ParamKey.LineKeys.key)), new BuyerWelfareActivity$2().getType());
            lines.forEach(line -> list.add(BuyerWelfareActivity.lineLabelOf(line)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked index 0 preselects the first line. The null listeners keep the default
        // behaviour, where a button click dismisses the dialog, until bindButton replaces the OK
        // listener.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setTitle(R.string.qq_bind_line).setSingleChoiceItems(list.toArray(new String[0]), 0, null)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnShowListener(new QqBindShowListener(this, dialog, list));
        dialog.show();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // 20 dp converted to pixels for the current density, for example 60 px at density 3.
        int margin = (int) ViewUtils.dpToPx(this, 20);
        ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(margin, margin, margin, insets.getSystemWindowInsetBottom() + margin);
        // The insets are returned unconsumed, so other views still receive them.
        return insets;
    }

    private void bindButton(AlertDialog dialog, ArrayList list, DialogInterface dialogInterface) {
        // getButton returns null until the dialog has been shown. The new listener also takes the
        // place of the default one, so OK no longer dismisses by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new QqBindClickListener(dialogInterface, dialog, this, list));
    }

    private void onLineSelected(DialogInterface dialogInterface, AlertDialog dialog, ArrayList<String> list, View v) {
        // Only dismisses the dialog; the checked line is not read here.
        dialog.dismiss();
    }

    public static void onNavigationClicked(QqBindActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static WindowInsetsCompat onInsetsApplied(QqBindActivity activity, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return activity.applyInsets(v, insets, initialPadding);
    }

    public static void bindDialogButton(DialogInterface dialogInterface, AlertDialog dialog, QqBindActivity activity, ArrayList list) {
        activity.bindButton(dialog, list, dialogInterface);
    }

    public static void onLineConfirmed(QqBindActivity activity, DialogInterface dialogInterface, AlertDialog dialog, ArrayList<String> list, View v) {
        activity.onLineSelected(dialogInterface, dialog, list, v);
    }
}
