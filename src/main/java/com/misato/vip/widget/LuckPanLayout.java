/*
 * Frame that finds its RotatePan child after inflation and treats each other child as the start
 * button, enabling or disabling it on request. It draws eighteen lights on a circle around its
 * contents. onDraw schedules its own next frame after delayTime milliseconds and swaps the two
 * colours each time, so the lights blink while the view is shown. Animation listeners reach the
 * endAnimation callback through the package-visible field.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the wheel and its start button and draws a ring of blinking lights around it. */
public class LuckPanLayout extends FrameLayout {
    public interface AnimationEndListener {
        void endAnimation(int slotID);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RotatePan rotatePan;
    AnimationEndListener animationEndListener;
    private int delayTime = 500;
    private boolean blink;

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // If several RotatePan children exist the last one wins; with none, rotatePan stays
            // null.
            if (getChildAt(i) instanceof RotatePan) rotatePan = (RotatePan) getChildAt(i);
        }
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        animationEndListener = listener;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setStartBtnEnable(boolean enable) {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof RotatePan)) getChildAt(i).setEnabled(enable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius keeps a 4-pixel margin inside the smaller side; e.g. a 400x300 view puts the
        // lights on a 146-pixel circle centred at (200,150).
        float r = Math.min(getWidth(), getHeight()) / 2f - 4, cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (int i = 0; i < 18; i++) {
            // Even lights are white while blink is true and odd ones yellow, and the reverse on
            // the next frame.
            paint.setColor((i % 2 == 0) == blink ? 0xFFFFFFFF : 0xFFFFEB3B);
            double a = Math.toRadians(i * 20);
            canvas.drawCircle(cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, 4 * getResources().getDisplayMetrics().density, paint);
        }
        blink = !blink;
        // Rescheduling from onDraw keeps the lights blinking without a timer; a new setDelayTime
        // value takes effect from the next frame.
        postInvalidateDelayed(delayTime);
    }
}
