package com.misato.vip.music.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;
import com.misato.vip.music.notification.ControllerHolder;

public final class MusicActivity$2$1 implements BaseOnSliderTouchListener {

    public final MusicActivity$2 outer;

    public MusicActivity$2$1(MusicActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Object o) {
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Object o)  {
        final Slider slider = (Slider) o;
        final MusicActivity$2 m = this.outer;
        if (MusicActivity.isSeeking(m.musicActivity)) {
            ControllerHolder.getInstance().controller.mediaController.getTransportControls().seekTo((int) slider.getValue());
            MusicActivity.setSeeking(m.musicActivity, false);
        }
    }
}
