package watermarkbean;

import android.graphics.Paint;

/** A text watermark: text, size, colour, alpha (0-255), paint style and position. */
public class WatermarkText {
    public String text;
    public double textSize;
    public int textColor;
    public int textAlpha;
    public Paint.Style textStyle;
    public Position position;
}
