/*
 * Sends one dialog click to a static handler chosen by an integer fixed at construction, passing
 * along the dialog and the clicked view.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public AlertClickListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to AvatarMakeActivity. Every other value, not just 1, falls through to
        // MusicSearchActivity.
        switch (this.index) {
            case 0:
                AvatarMakeActivity.handleDialogClick(this.dialog, view);
                return;
            default:
                MusicSearchActivity.handleDialogClick(this.dialog, view);
                return;
        }
    }
}
