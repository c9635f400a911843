/*
 * Wheel view that splits the circle evenly among the names, colours the sectors from a six-colour
 * cycle and writes each name at 65% of the radius. Angles follow the canvas: they start at three
 * o'clock and grow clockwise. The sectors turn together by startAngle, which animation listeners
 * set directly. selected() maps the current startAngle back to the sector at the top of the wheel.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The wheel: one coloured sector per name, turned by startAngle (degrees, clockwise). */
public class RotatePan extends View {
    private static final int[] COLORS = {0xFFFFC107, 0xFFFF7043, 0xFF66BB6A, 0xFF42A5F5, 0xFFAB47BC, 0xFF26C6DA};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<String> names = new ArrayList<>();
    public int startAngle, itemAngle = 360, angleOffset = 180;

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
        // Integer division leaves spare degrees; e.g. 7 names give 51 degrees each, 357 in total,
        // and onDraw widens the last sector to close the circle.
        itemAngle = 360 / Math.max(1, names.size());
        angleOffset = itemAngle / 2;
        invalidate();
    }

    /** The index of the sector under the pointer at the top. */
    public int selected() {
        // The top is at 270 degrees: subtract the rotation, bring the result into 0..359 and
        // divide by the sector size. E.g. startAngle 100 with 4 names gives 170/90 = 1. The clamp
        // sends the spare degrees after the last full sector to the last index.
        return Math.min(((270 - startAngle) % 360 + 360) % 360 / itemAngle, Math.max(1, names.size()) - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 8, cx = getWidth() / 2f, cy = getHeight() / 2f;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < names.size(); i++) {
            float a = startAngle + i * itemAngle;
            int sweep = i == names.size() - 1 ? 360 - i * itemAngle : itemAngle;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(rect, a, sweep, true, paint);
            double mid = Math.toRadians(a + sweep / 2f);
            paint.setColor(Color.BLACK);
            canvas.drawText(names.get(i), cx + (float) Math.cos(mid) * r * 0.65f, cy + (float) Math.sin(mid) * r * 0.65f, paint);
        }
    }
}
