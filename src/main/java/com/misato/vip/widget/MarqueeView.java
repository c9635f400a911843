/*
 * Single-line text view that redraws on every animation frame, moving the text left by speed
 * pixels each frame. The text starts at the right edge and, once it has fully left the view,
 * starts there again. New content restarts the scroll; the height follows the font and the width
 * is whatever the parent allows.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** One line of text that scrolls from right to left, over and over. */
public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float speed = 3, offset;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        offset = 0;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full text height, to which the
        // vertical padding is added.
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = paint.measureText(content);
        float x = getWidth() - offset;
        // Restart once the text's right end passes the left edge; e.g. 100-pixel-wide text in a
        // 300-pixel view restarts once offset exceeds 400.
        if (x < -width) {
            offset = 0;
            x = getWidth();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The baseline is placed so the ascent-to-descent box is centred vertically.
        canvas.drawText(content, x, (getHeight() - fm.ascent - fm.descent) / 2, paint);
        offset += speed;
        postInvalidateOnAnimation();
    }
}
