package com.core.vip.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.misato.vip.databinding.ItemLlRoundedBinding;
import com.synerel.activity.CopyOrConfirmClickListener;


/** The rounded dialog in its warning form; each bound button hands the dialog to its callback. */
public final class WarningDialog {
    public final ItemLlRoundedBinding binding;
    public final AlertDialog dialog;

    public WarningDialog(Activity activity) {
        binding = ItemLlRoundedBinding.inflate(LayoutInflater.from(activity));
        dialog = new MaterialAlertDialogBuilder(activity).setView(binding.getRoot()).create();
    }

    /** Shows the warning icon and leaves the empty text sections out. */
    public void showWarning() {
        binding.icon.setImageResource(android.R.drawable.ic_dialog_alert);
        binding.message.setVisibility(View.GONE);
        binding.summary.setVisibility(View.GONE);
    }

    public void bindClick(TextView button, Object callback) {
        button.setOnClickListener(new CopyOrConfirmClickListener(1, this, callback));
    }
}
