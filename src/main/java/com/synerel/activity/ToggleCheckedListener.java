/*
 * Forwards a toggle-group check change to a static handler chosen by kind: kind 0 goes to
 * NewsActivity and any other value to PictureWaterActivity. The stored BaseActivity is cast
 * accordingly, so the activity passed in must match the kind or the cast throws
 * ClassCastException.
 */
package com.synerel.activity;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.media.vip.base.BaseActivity;

public final class ToggleCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

public final int kind;
    public final BaseActivity activity;
    public ToggleCheckedListener(BaseActivity activity, int kind) {
        this.kind = kind;
		this.activity = activity;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		switch (kind) {
		case 0:
			NewsActivity.onToggleChecked((NewsActivity) activity, group, checkedId, isChecked);
			break;
		default:
			PictureWaterActivity.onToggleChecked((PictureWaterActivity) activity, group, checkedId, isChecked);
		}
    }

}
