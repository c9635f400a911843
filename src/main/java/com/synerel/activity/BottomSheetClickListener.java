/*
 * Routes a click to one of ten handlers, chosen by an index set at construction. The untyped
 * target is cast to whatever type that branch expects, so the index and target must be created as
 * a matching pair or the click throws ClassCastException.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    /**
     * The target is the object the chosen branch works on: an activity for indices 0 to 3 and 5 to
     * 8, an AlertDialog for 4, and a BottomSheetDialog for any other index.
     */
    public BottomSheetClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Base64Activity.onDecodeClick((Base64Activity) this.target, view);
                return;
            case 1:
                DrawActivity.callRedoStroke((DrawActivity) this.target, view);
                return;
            case 2:
                HomeIconActivity.onIcon3RadioClick((HomeIconActivity) this.target, view);
                return;
            case 3:
                JsonFormatActivity.onClearClicked((JsonFormatActivity) this.target, view);
                return;
            case 4:
                MusicSearchActivity.handleDialogClick((AlertDialog) this.target, view);
                return;
            case 5:
                PictureCompressActivity.onViewClick((PictureCompressActivity) this.target, view);
                return;
            case 6:
                PictureSketchActivity.onBackButtonClick((PictureSketchActivity) this.target, view);
                return;
            case 7:
                PlacardActivity.runShareInBackground((PlacardActivity) this.target, view);
                return;
            case 8:
                SpecialTextActivity.onApplyClicked((SpecialTextActivity) this.target, view);
                return;
            // Any index outside 0 to 8 lands here and only dismisses the sheet, so this listener
            // also serves as a plain close button.
            default:
                ((BottomSheetDialog) this.target).dismiss();
                return;
        }
    }
}
