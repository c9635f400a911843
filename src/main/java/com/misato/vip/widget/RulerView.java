/*
 * Ruler that draws ticks down the view's left edge, one per tenth of a unit, with longer ticks at
 * halves and numbered ticks at whole units. The spacing comes from the screen's horizontal dots
 * per inch. A unit is a full inch by default, or an inch divided by pixelsPerUnit when unitType is
 * 1.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 屏幕直尺: unitType 1 为厘米 (每英寸 pixelsPerUnit 个单位), 否则为英寸, 每单位 10 小格 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pixelsPerUnit = 2.54F;
    private int unitType;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setPixelsPerUnit(float pixelsPerUnit) {
        this.pixelsPerUnit = pixelsPerUnit;
        invalidate();
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float xdpi = getResources().getDisplayMetrics().xdpi;
        // E.g. xdpi 254 with unit type 1 and the default 2.54 gives 100 pixels per unit and a
        // 10-pixel step.
        float step = (unitType == 1 ? xdpi / pixelsPerUnit : xdpi) / 10;
        // Tick lengths scale with the view width: a twentieth of it, twice that at halves, three
        // times at whole units.
        float tick = getWidth() / 20F;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            canvas.drawLine(0, y, i % 10 == 0 ? tick * 3 : i % 5 == 0 ? tick * 2 : tick, y, paint);
            if (i % 10 == 0) canvas.drawText(String.valueOf(i / 10), tick * 3.5F, y + paint.getTextSize() / 2, paint);
        }
    }
}
