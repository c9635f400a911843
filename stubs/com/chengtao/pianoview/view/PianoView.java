// Stand-in for PianoView (com.chengtao.pianoview.view.PianoView): an 88-key piano that scrolls, plays the touched key and plays notes by itself.
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chengtao.pianoview.entity.Pitch;
import com.chengtao.pianoview.listener.AutoPlayListener;
import com.chengtao.pianoview.listener.LoadAudioListener;
import com.chengtao.pianoview.listener.PianoListener;
import com.chengtao.pianoview.utils.AudioUtils;

public class PianoView extends View {
    private static final int KEYS = 88, WHITES = 52;
    private static final Pitch.Key[] NAMES = {Pitch.Key.DO, Pitch.Key.DO, Pitch.Key.RE, Pitch.Key.RE, Pitch.Key.MI, Pitch.Key.FA,
            Pitch.Key.FA, Pitch.Key.SO, Pitch.Key.SO, Pitch.Key.LA, Pitch.Key.LA, Pitch.Key.SI};
    /** auto play is running */
    public boolean isAutoPlaying;
    /** scroll progress, 0..100 */
    public int currentProgress;
    /** the key sounds */
    public AudioUtils audioUtils;
    private int maxStream = 10, pressed = -1;
    private boolean canPress = true, initDone;
    private PianoListener pianoListener;
    AutoPlayListener autoPlayListener;
    private LoadAudioListener loadAudioListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable release = () -> press(-1);

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoundPollMaxStream(int max) {
        maxStream = max;
    }

    public void setPianoListener(PianoListener l) {
        pianoListener = l;
    }

    public void setAutoPlayListener(AutoPlayListener l) {
        autoPlayListener = l;
    }

    public void setLoadAudioListener(LoadAudioListener l) {
        loadAudioListener = l;
    }

    public void setCanPress(boolean can) {
        canPress = can;
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public int getPianoWidth() {
        return (int) (WHITES * whiteWidth());
    }

    /** scrolls to a progress of 0..100 */
    public void scroll(int progress) {
        currentProgress = progress;
        scrollTo(Math.max(0, getPianoWidth() - getWidth()) * progress / 100, 0);
    }

    private float whiteWidth() {
        return 48 * getResources().getDisplayMetrics().density;
    }

    private static int note(int key) {
        return (key + 9) % 12;
    }

    private static boolean black(int key) {
        int n = note(key);
        return n == 1 || n == 3 || n == 6 || n == 8 || n == 10;
    }

    /** white keys left of the key */
    private static int whitesBefore(int key) {
        int c = 0;
        for (int i = 0; i < key; i++) if (!black(i)) c++;
        return c;
    }

    void play(int key) {
        if (audioUtils != null) audioUtils.play(key);
        press(key);
        removeCallbacks(release);
        postDelayed(release, 200);
    }

    private void press(int key) {
        pressed = key;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (audioUtils == null) audioUtils = new AudioUtils(getContext(), loadAudioListener, maxStream);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(() -> scroll(currentProgress));
        if (!initDone && pianoListener != null) pianoListener.onPianoInitFinish();
        initDone = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = whiteWidth(), h = getHeight();
        for (int pass = 0; pass < 2; pass++)
            for (int k = 0; k < KEYS; k++) {
                if (black(k) != (pass == 1)) continue;
                float x = whitesBefore(k) * w;
                paint.setColor(k == pressed ? Color.LTGRAY : pass == 1 ? Color.BLACK : Color.WHITE);
                if (pass == 1) canvas.drawRect(x - w * 0.3f, 0, x + w * 0.3f, h * 0.6f, paint);
                else {
                    canvas.drawRect(x, 0, x + w, h, paint);
                    paint.setColor(Color.DKGRAY);
                    canvas.drawLine(x, 0, x, h, paint);
                }
            }
    }

    private int keyAt(float x, float y) {
        float w = whiteWidth();
        for (int k = 0; k < KEYS; k++) {
            if (!black(k)) continue;
            float c = whitesBefore(k) * w;
            if (y < getHeight() * 0.6f && x >= c - w * 0.3f && x < c + w * 0.3f) return k;
        }
        int white = (int) (x / w);
        for (int k = 0; k < KEYS; k++) if (!black(k) && whitesBefore(k) == white) return k;
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!canPress) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int k = keyAt(e.getX() + getScrollX(), e.getY());
            if (k < 0) return true;
            play(k);
            if (pianoListener != null) pianoListener.onPianoClick(black(k) ? Pitch.Group.BLACK : Pitch.Group.WHITE,
                    NAMES[note(k)], note(k), (k + 9) / 12);
        }
        return true;
    }
}
