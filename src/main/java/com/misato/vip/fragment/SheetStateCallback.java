package com.misato.vip.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.misato.vip.databinding.DialogMusicPlayBinding;

/**
 * State callback of the player sheet opened by MusicTwoLoadCallback; the sheet needs no work on
 * state changes or slides.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicTwoLoadCallback owner;
    public final DialogMusicPlayBinding binding;

    public SheetStateCallback(MusicTwoLoadCallback owner, DialogMusicPlayBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
