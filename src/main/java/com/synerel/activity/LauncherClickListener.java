/*
 * Click handler that passes its ActivityResultLauncher and the clicked view to a picker launcher:
 * PictureHideActivity for type 0, PictureUrlActivity for any other type.
 */
package com.synerel.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityResultLauncher launcher;

    /**
     * The launcher field is already typed, so unlike the sibling routers no cast is needed.
     */
    public LauncherClickListener(ActivityResultLauncher activityResultLauncher, int type) {
        this.type = type;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PictureHideActivity.launchPicker(this.launcher, view);
                return;
            default:
                PictureUrlActivity.launchPicker(this.launcher, view);
                return;
        }
    }
}
