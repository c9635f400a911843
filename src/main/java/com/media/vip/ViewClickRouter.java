/*
 * A single View click listener that routes by kind to five actions on an untyped target. It can
 * dismiss an AlertDialog, run back handling in ExtractAudioActivity or IdCardActivity, launch an
 * image picker from an ActivityResultLauncher, or run a decrease handler in TimeActivity. The
 * target must have the type its kind expects, or the cast fails with ClassCastException on click.
 */
package com.media.vip;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.synerel.activity.ExtractAudioActivity;
import com.synerel.activity.IdCardActivity;
import com.synerel.activity.PictureWaterActivity;
import com.synerel.activity.TimeActivity;

public final class ViewClickRouter implements View.OnClickListener {

    public final Object target;
    /**
     * 0 to 3 each select a branch; any value outside that range reaches the TimeActivity handler.
     */
    public final int kind;

    public ViewClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ConsumerItemFunc.dismissDialog((AlertDialog) target, v);
                return;
            case 1:
                ExtractAudioActivity.invokeBackClick((ExtractAudioActivity) target, v);
                return;
            // Unlike the other cases, this one calls the activity's own onBackPressed rather than
            // a static helper, and the clicked view is not used.
            case 2:
                ((IdCardActivity) target).onBackPressed();
                return;
            case 3:
                PictureWaterActivity.launchImagePicker((ActivityResultLauncher) target, v);
                return;
            default:
                TimeActivity.handleDecreaseClick((TimeActivity) target, v);
        }
    }
}
