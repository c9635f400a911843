/*
 * Handles touches on the activity's seek slider. Touch start does nothing. On release, if the
 * activity's seeking flag is set, it seeks the shared media controller to the slider position and
 * then clears the flag.
 */
package com.misato.vip.music.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.misato.vip.music.notification.ControllerHolder;

public final class MusicActivity$2$1 implements Slider.OnSliderTouchListener {

    public final MusicActivity$2 outer;

    public MusicActivity$2$1(MusicActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        final MusicActivity$2 m = this.outer;
        if (MusicActivity.isSeeking(m.musicActivity)) {
            // The float slider value is truncated before seeking, so 12345.9 becomes 12345.
            ControllerHolder.getInstance().controller.getTransportControls().seekTo((int) slider.getValue());
            MusicActivity.setSeeking(m.musicActivity, false);
        }
    }
}
