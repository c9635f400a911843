/*
 * Animator listener that copies each animated angle, taken modulo 360, into the wheel's startAngle
 * and redraws it.
 */
package com.misato.vip.widget;

import android.animation.ValueAnimator;

/** Turns the wheel to each animated angle. */
public class RotatePanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RotatePan rotatePan;

    public RotatePanUpdateListener(RotatePan rotatePan) {
        this.rotatePan = rotatePan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an Integer value, so this suits int animators.
        rotatePan.startAngle = (int) animation.getAnimatedValue() % 360;
        rotatePan.invalidate();
    }
}
