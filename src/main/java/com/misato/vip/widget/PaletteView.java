/*
 * Drawing surface whose strokes are painted into an offscreen bitmap as the finger moves; onDraw
 * only copies that bitmap to the screen. Each finished stroke is stored with copies of its path
 * and paint in drawingList, so reDraw can clear the bitmap and replay the list after entries
 * change. Erase mode paints with a clearing transfer mode at triple width, and it only acts once a
 * stroke has been finished (canErase). The bitmap is created on the first move, sized to the view
 * at that moment.
 */
package com.misato.vip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** A finger drawing board with pen and eraser, keeping its strokes for undo and redo. */
public class PaletteView extends View {
    public enum Mode { DRAW, ERASE }

    /**
     * Snapshot of one stroke, built from copies when the finger lifts, so later pen changes leave
     * it unchanged.
     */
    public static class DrawingInfo {
        final Path path;
        final Paint paint;

        DrawingInfo(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public ArrayList<DrawingInfo> drawingList, removedList;
    public boolean canErase;
    public Bitmap bufferBitmap;
    private Canvas bufferCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Path path;
    private float lastX, lastY;
    private Mode mode = Mode.DRAW;
    private int penSize = 10;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(penSize);
        paint.setColor(Color.BLACK);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        // CLEAR makes pixels under the stroke transparent in the buffer bitmap instead of painting
        // a colour.
        paint.setXfermode(mode == Mode.DRAW ? null : new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStrokeWidth(mode == Mode.DRAW ? penSize : penSize * 3);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    public void setPenRawSize(int size) {
        penSize = size;
        // Reapplies the mode so the new size takes effect at once, tripled for erasing; e.g. size
        // 10 gives an eraser 30 wide.
        setMode(mode);
    }

    public void reDraw() {
        if (bufferBitmap == null) return;
        // Clearing first removes strokes no longer in the list. Erase strokes still in the list
        // clear again when replayed in order.
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        if (drawingList != null) {
            for (DrawingInfo info : drawingList) bufferCanvas.drawPath(info.path, info.paint);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap != null) canvas.drawBitmap(bufferBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                path = new Path();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (bufferBitmap == null) {
                    bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    bufferCanvas = new Canvas(bufferBitmap);
                }
                if (path == null || mode == Mode.ERASE && !canErase) break;
                // Smooths the line by curving through the previous point to the midpoint between
                // it and the new point.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                bufferCanvas.drawPath(path, paint);
                invalidate();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // An erase stroke is kept only when erasing was allowed. A tap with no move still
                // records a path that holds only its start point.
                if (path != null && (mode == Mode.DRAW || canErase)) {
                    if (drawingList == null) drawingList = new ArrayList<>(20);
                    drawingList.add(new DrawingInfo(new Path(path), new Paint(paint)));
                    canErase = true;
                }
                path = null;
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
