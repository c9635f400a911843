// Stand-in for SlantedTextView (com.haozhang.lib.SlantedTextView): a slanted band with text across the top right corner.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    /** the text */
    public String slantedText = "";
    /** the band colour */
    public int slantedBackgroundColor = Color.RED;
    /** the band paint */
    public final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Unlike the library's view, which takes its text and band colour from XML attributes, this
     * stub reads nothing from attrs, so field defaults apply.
     */
    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(slantedBackgroundColor);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), band = Math.min(w, h) / 3;
        Path path = new Path();
        path.moveTo(w - h, 0);
        path.lineTo(w - h + band, 0);
        path.lineTo(w, h - band);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, bandPaint);
        float cx = w - h / 2 + band / 4, cy = h / 2 - band / 4;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(slantedText, cx, cy + textPaint.getTextSize() / 3, textPaint);
        canvas.restore();
    }
}
