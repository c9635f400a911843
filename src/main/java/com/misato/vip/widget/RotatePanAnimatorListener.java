package com.misato.vip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the wheel stops: slows the lights, frees the start button and reports the prize. */
public class RotatePanAnimatorListener extends AnimatorListenerAdapter {
    private final RotatePan rotatePan;

    public RotatePanAnimatorListener(RotatePan rotatePan) {
        this.rotatePan = rotatePan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LuckPanLayout layout = (LuckPanLayout) rotatePan.getParent();
        layout.setDelayTime(500);
        layout.setStartBtnEnable(true);
        if (layout.animationEndListener != null) layout.animationEndListener.endAnimation(rotatePan.selected());
    }
}
