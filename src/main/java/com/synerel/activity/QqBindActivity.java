package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;

/**
 * The QQ bind screen, written from its callers (MenuClickListener 5, ActivityCallbackDispatcher 1,
 * QqBindShowListener, QqBindClickListener): back navigation, the button kept above the navigation
 * bar, and the line choice dialog.
 */
public class QqBindActivity extends AppCompatActivity {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        int margin = (int) ViewUtils.dpToPx(this, 20);
        ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(margin, margin, margin, insets.getSystemWindowInsetBottom() + margin);
        return insets;
    }

    private void bindButton(AlertDialog dialog, ArrayList list, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new QqBindClickListener(dialogInterface, dialog, this, list));
    }

    private void onLineSelected(DialogInterface dialogInterface, AlertDialog dialog, ArrayList<String> list, View v) {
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
