/*
 * Clears the error on the save dialog's text input as soon as the user starts editing it.
 */
package com.synerel.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.misato.vip.databinding.DialogSaveFileBinding;

public final class SaveFileTextWatcher implements TextWatcher {
	private final DialogSaveFileBinding binding;

	public SaveFileTextWatcher(DialogSaveFileBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Runs before each edit, so an error shown by an earlier check disappears on the first
		// keystroke rather than after it.
		binding.textInputLayout.setErrorEnabled(false);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
