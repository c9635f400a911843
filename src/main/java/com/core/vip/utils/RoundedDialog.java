/*
 * Wraps one alert dialog around the inflated rounded layout. The constructor hides all three
 * buttons, and the button setters show and wire only those that are asked for. setWarning and
 * setContent fill the icon and texts, and fillSections then hides the sections left empty. type
 * and maxLines must be set before the message is filled, because both are read at that moment.
 */
package com.core.vip.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.misato.vip.databinding.ItemLlRoundedBinding;
import com.synerel.activity.DialogClickListener4;

import java.util.function.Consumer;

/**
 * A dialog on the rounded layout: icon, message, summary and up to three buttons. type is the
 * Linkify mask applied to the message by setContent, maxLines caps the message of setWarning.
 */
public final class RoundedDialog {
    public final ItemLlRoundedBinding binding;
    public final AlertDialog dialog;
    public int type;
    public int maxLines = Integer.MAX_VALUE;

    public RoundedDialog(Context context) {
        binding = ItemLlRoundedBinding.inflate(LayoutInflater.from(context));
        dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        // All buttons start hidden, so the dialog shows only the buttons bound later.
        binding.buttonPositive.setVisibility(View.GONE);
        binding.buttonNegative.setVisibility(View.GONE);
        binding.buttonNeutral.setVisibility(View.GONE);
    }

    public void setContent(Drawable icon, String message, String summary) {
        setWarning(icon, message, summary);
        // Linkify runs after setWarning because it scans the text already set; a type of 0 leaves
        // the message as plain text.
        if (type != 0) Linkify.addLinks(binding.message, type);
    }

    public void setWarning(Drawable icon, String message, String summary) {
        binding.icon.setImageDrawable(icon);
        // The cap applies when the text is set; changing maxLines afterwards has no effect until
        // setWarning runs again.
        binding.message.setMaxLines(maxLines);
        binding.message.setText(message);
        binding.summary.setText(summary);
    }

    public void setPositiveButton(String text, Consumer<AlertDialog> action) {
        bind(binding.buttonPositive, text, action);
    }

    public void setNegativeButton(String text, Consumer<AlertDialog> action) {
        bind(binding.buttonNegative, text, action);
    }

    public void setNeutralButton(String text, Consumer<AlertDialog> action) {
        bind(binding.buttonNeutral, text, action);
    }

    /** Hides the icon, message and summary sections that were given nothing. */
    public void fillSections() {
        // Call after filling; a section filled later keeps the visibility set here, which may be
        // hidden.
        binding.icon.setVisibility(binding.icon.getDrawable() == null ? View.GONE : View.VISIBLE);
        binding.message.setVisibility(TextUtils.isEmpty(binding.message.getText()) ? View.GONE : View.VISIBLE);
        binding.summary.setVisibility(TextUtils.isEmpty(binding.summary.getText()) ? View.GONE : View.VISIBLE);
    }

    private void bind(TextView button, String text, Consumer<AlertDialog> action) {
        // An empty or null text keeps the label from the layout, but the button is still shown.
        if (!TextUtils.isEmpty(text)) button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener gets this wrapper and the action; what happens on click is decided there.
        button.setOnClickListener(new DialogClickListener4(1, this, action));
    }
}
