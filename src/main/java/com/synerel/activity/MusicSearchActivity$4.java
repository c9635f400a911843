/*
 * Text watcher that clears the error state of binding.textInputLayout on every text change, so a
 * shown validation error disappears as soon as the user edits the field. The before-change and
 * after-change hooks do nothing.
 */
package com.synerel.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.misato.vip.databinding.DialogEditMusicBinding;

public final class MusicSearchActivity$4 implements TextWatcher {
    public final DialogEditMusicBinding binding;

    public MusicSearchActivity$4(DialogEditMusicBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.textInputLayout.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
