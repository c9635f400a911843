/*
 * Forwards slider moves to one of two handlers by index. Index 0 goes to PictureWaterActivity with
 * every argument. Any other index goes to MusicActivity, which receives only the fromUser flag and
 * not the new value.
 */
package com.synerel.activity;

import com.google.android.material.slider.Slider;
import com.misato.vip.music.activity.MusicActivity;
import com.misato.vip.music.activity.MusicActivity$2;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int index;
    public final Object target;

    public SliderChangeListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        switch (this.index) {
            case 0:
                PictureWaterActivity.onSliderChanged((PictureWaterActivity) this.target, slider, f, z);
                return;
            default:
                // Here the target is the MusicActivity$2 object, and its musicActivity field
                // supplies the activity.
                MusicActivity.handleSliderChange(((MusicActivity$2) this.target).musicActivity, z);
                return;
        }
    }
}
