/*
 * Draws one stroke on the palette view with synthetic touch events. It then exercises undo, redo
 * and clear through the cards, checking the drawn and removed lists after each.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.misato.vip.databinding.ActivityDrawBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {
    @Test
    public void strokeUndoRedo() {
        ActivityDrawBinding b = Robolectric.buildActivity(DrawActivity.class).setup().get().binding;
        // Gives the view a 500x500 size so that the touch points at (10,10) and (200,200) fall
        // inside it.
        b.paletteView.layout(0, 0, 500, 500);
        long t = SystemClock.uptimeMillis();
        b.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        b.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 200, 0));
        b.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 200, 0));
        // Down, move and up make one stroke, which is one entry in drawingList.
        assertEquals(1, b.paletteView.drawingList.size());
        b.card1.performClick();
        assertEquals(0, b.paletteView.drawingList.size());
        // Undo moves the stroke into removedList instead of dropping it, and redo then restores it
        // from there.
        assertEquals(1, b.paletteView.removedList.size());
        b.card2.performClick();
        assertEquals(1, b.paletteView.drawingList.size());
        b.card5.performClick();
        assertTrue(b.paletteView.drawingList.isEmpty());
    }
}
