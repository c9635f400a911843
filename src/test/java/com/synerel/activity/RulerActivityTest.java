/*
 * Drags the ruler's calibration slider and checks that the new value is written to shared
 * preferences, shown on the slider, and read back by a fresh RulerActivity.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {
    // The calibration is kept under the code's hidden (empty) file and key names.
    @Test
    public void draggedCalibrationIsKeptForTheNextRuler() {
        RulerActivity a = Robolectric.buildActivity(RulerActivity.class).setup().get();
        Slider s = a.binding.seekbar;
        // 2.54 is the slider's value when nothing has been saved yet.
        assertEquals(2.54f, s.getValue(), 0.001f);
        float x = s.getWidth() / 2f;
        // A down and an up at the slider's middle set it to about half its range; the expected 50
        // within 5 follows from that midpoint.
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5, 0));
        // -1 as the default makes a missing save fail the check below.
        float saved = a.getSharedPreferences("", Context.MODE_PRIVATE).getFloat("", -1f);
        assertEquals(50f, saved, 5f);
        assertEquals(saved, s.getValue(), 0.001f);
        RulerActivity next = Robolectric.buildActivity(RulerActivity.class).setup().get();
        assertEquals(saved, next.binding.seekbar.getValue(), 0.001f);
    }
}
