/*
 * Holds the bitmaps of a watermark edit. Each addWatermarkText call draws one text onto a mutable
 * copy of canvasBitmap. That copy becomes both canvasBitmap and outputImage, so texts stack in
 * call order. canvasBitmap must be set before the first call.
 */
package watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import watermarkbean.WatermarkText;

/** Draws text watermarks over canvasBitmap; the result is outputImage. */
public class Watermarker {
    public Context context;
    public Bitmap backgroundImg;
    public Bitmap canvasBitmap;
    public Bitmap outputImage;
    public WatermarkText watermarkText;

    public void addWatermarkText(WatermarkText text) {
        Bitmap out = canvasBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.textColor);
        // setColor also sets alpha, so setAlpha has to come after it to take effect.
        paint.setAlpha(text.textAlpha);
        paint.setStyle(text.textStyle);
        // The size is relative to a 360-wide picture: size 18 on a 720-wide bitmap becomes 36
        // pixels.
        paint.setTextSize((float) text.textSize * out.getWidth() / 360f);
        paint.setTextAlign(Paint.Align.CENTER);
        Canvas canvas = new Canvas(out);
        // Rotates about the centre, so the text turns in place.
        canvas.rotate((float) text.position.rotation, out.getWidth() / 2f, out.getHeight() / 2f);
        // ascent is negative, so (height - ascent - descent) / 2 puts the middle of the glyphs at
        // the bitmap's vertical centre.
        canvas.drawText(text.text, out.getWidth() / 2f, (out.getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        canvasBitmap = out;
        outputImage = out;
    }
}
