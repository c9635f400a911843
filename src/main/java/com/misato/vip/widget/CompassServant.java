/*
 * Draws a dial from 0 to 120 dB with a red pointer and the value as text, redrawing whenever
 * setPointerDecibel changes it. Each new value is clamped, and its difference from the last value
 * is passed to the listener before the redraw.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A 0 to 120 dB dial with a pointer; tells its listener how far the pointer moved. */
public class CompassServant extends View {
    public interface ServantListener {
        void onPointerMove(int velocity);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ServantListener servantListener;
    private int decibel;

    public CompassServant(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setServantListener(ServantListener listener) {
        servantListener = listener;
    }

    public void setPointerDecibel(int decibel) {
        // An input of 130 after 40 is clamped to 120, so the listener receives 80.
        int clamped = Math.max(0, Math.min(120, decibel));
        int velocity = clamped - this.decibel;
        this.decibel = clamped;
        if (servantListener != null) servantListener.onPointerMove(velocity);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes are scaled by screen density, and the dial radius is 80 percent of the smaller
        // half side.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.8f, d = getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2 * d);
        paint.setTextSize(12 * d);
        for (int db = 0; db <= 120; db += 10) {
            // Each dB is 2 degrees, starting at 150 degrees. So 0 dB sits lower left, 60 dB sits
            // at 270 degrees straight up because the y axis points down, and 120 dB sits lower
            // right, a sweep of 240 degrees.
            double a = Math.toRadians(150 + db * 2);
            float c = (float) Math.cos(a), s = (float) Math.sin(a);
            canvas.drawLine(cx + c * r * 0.9f, cy + s * r * 0.9f, cx + c * r, cy + s * r, paint);
            canvas.drawText(String.valueOf(db), cx + c * r * 0.78f, cy + s * r * 0.78f, paint);
        }
        double a = Math.toRadians(150 + decibel * 2);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4 * d);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * r * 0.7f, cy + (float) Math.sin(a) * r * 0.7f, paint);
        paint.setTextSize(40 * d);
        canvas.drawText(decibel + " dB", cx, cy + r * 0.6f, paint);
    }
}
