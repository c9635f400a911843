/*
 * When the player sheet appears, this finds the bottom sheet container inside the dialog and
 * forces it fully expanded. It then registers a SheetStateCallback built from the load callback
 * and the sheet's binding.
 */
package com.misato.vip.fragment;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.media.vip.R;
import com.misato.vip.databinding.DialogMusicPlayBinding;

import java.util.Objects;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final MusicTwoLoadCallback owner;
    public final BottomSheetDialog dialog;
    public final DialogMusicPlayBinding binding;

    public SheetShowListener(MusicTwoLoadCallback owner, BottomSheetDialog dialog, DialogMusicPlayBinding binding) {
        this.owner = owner;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        FrameLayout frameLayout = this.dialog.findViewById(R.id.design_bottom_sheet);
        // requireNonNull throws NullPointerException if the dialog has no view with the
        // design_bottom_sheet id, instead of passing null to BottomSheetBehavior.from.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(Objects.requireNonNull(frameLayout));
        // Expanding on show keeps the sheet from opening at its collapsed peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new SheetStateCallback(this.owner, this.binding));
    }
}
