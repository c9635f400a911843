/*
 * Click router that picks one of twelve actions by type and casts target to the object that action
 * needs. Cases 1 to 10 call a static handler. Case 0 starts DownActivity from the activity
 * enclosing an AvatarTwoActivity$3, and the default case dismisses a BottomSheetDialog directly.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class IndexedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * type and target must be chosen together; a target of the wrong class fails with
     * ClassCastException only when the view is clicked.
     */
    public IndexedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AvatarTwoActivity avatarTwoActivity = ((AvatarTwoActivity$3) obj).this$0;
                avatarTwoActivity.startActivity(new Intent(avatarTwoActivity.context, DownActivity.class));
                return;
            case 1:
                // Cases 1 and 6 take an AlertDialog or an ActivityResultLauncher as target rather
                // than an activity.
                DrawActivity.dismissDialog((AlertDialog) obj, view);
                return;
            case 2:
                IdCardActivity.handleClick((IdCardActivity) obj, view);
                return;
            case 3:
                MusicNetEaseActivity.handleClick((MusicNetEaseActivity) obj, view);
                return;
            case 4:
                NewsActivity.handleClick((NewsActivity) obj, view);
                return;
            case 5:
                PictureColorMakeActivity.backClick((PictureColorMakeActivity) obj, view);
                return;
            case 6:
                PictureNineActivity.launchPicker((ActivityResultLauncher) obj, view);
                return;
            case 7:
                PictureWaterActivity.onGenerateClick((PictureWaterActivity) obj, view);
                return;
            case 8:
                RandomActivity.navigateBack((RandomActivity) obj, view);
                return;
            case 9:
                TimeActivity.handleColorClick((TimeActivity) obj, view);
                return;
            case 10:
                WordBoardActivity.startShowActivity((WordBoardActivity) obj, view);
                return;
            // Type 11 and any unlisted value end here, so the target must then be a
            // BottomSheetDialog.
            default:
                ((BottomSheetDialog) obj).dismiss();
                return;
        }
    }
}
