/*
 * Moves the floating window with the finger. The down event records the touch point and the window
 * position, and each move sets the position from that start plus the distance moved.
 */
package com.misato.vip.widget;

import android.view.MotionEvent;
import android.view.View;

/** Drags the floating clock window; its x counts from the right edge (gravity end). */
public class DragTouchListener implements View.OnTouchListener {
    private final FloatingWidget widget;
    private float downX, downY;
    private int startX, startY;

    public DragTouchListener(FloatingWidget widget) {
        this.widget = widget;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = widget.layoutParams.x;
                startY = widget.layoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                // x is subtracted because it counts from the right edge: dragging 50 px to the
                // right lowers x by 50.
                widget.layoutParams.x = startX - (int) (event.getRawX() - downX);
                widget.layoutParams.y = startY + (int) (event.getRawY() - downY);
                widget.windowManager.updateViewLayout(v, widget.layoutParams);
                break;
        }
        // Returning true consumes every touch event.
        return true;
    }
}
