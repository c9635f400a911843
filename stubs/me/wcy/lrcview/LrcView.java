// Stand-in for LrcView (me.wcy.lrcview.LrcView): shows LRC lyrics, the line at the play time centred and marked.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)]");
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void loadLrc(String lrc) {
        post(() -> parseLrc(this, lrc));
    }

    /** parses the lyrics text into the view */
    public static void parseLrc(LrcView view, String lrc) {
        view.times.clear();
        view.lines.clear();
        view.current = 0;
        if (lrc != null) for (String line : lrc.split("\\r?\\n")) {
            Matcher m = TAG.matcher(line);
            String text = line.replaceAll(TAG.pattern(), "").trim();
            while (m.find()) {
                long t = Long.parseLong(m.group(1)) * 60000 + (long) (Double.parseDouble(m.group(2)) * 1000);
                int i = 0;
                while (i < view.times.size() && view.times.get(i) <= t) i++;
                view.times.add(i, t);
                view.lines.add(i, text);
            }
        }
        view.invalidate();
    }

    /**
     * Moves the centred line at once, unlike LrcView, which animates the scroll to the new line.
     */
    public void updateTime(long time) {
        int i = 0;
        while (i + 1 < times.size() && times.get(i + 1) <= time) i++;
        if (i != current) {
            current = i;
            invalidate();
        }
    }

    /**
     * With no lyrics loaded this draws nothing, unlike LrcView, which shows a label text in the
     * middle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float step = paint.getTextSize() * 2;
        for (int i = 0; i < lines.size(); i++) {
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawText(lines.get(i), getWidth() / 2f, getHeight() / 2f + (i - current) * step, paint);
        }
    }
}
