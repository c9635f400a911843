/*
 * On each click, reads the static PictureHideActivity$1.hideCode into a local variable.
 */
package com.synerel.activity;

import android.view.View;

public final class PictureHideClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        int value = PictureHideActivity$1.hideCode;
    }
}
