/*
 * Drives the protractor screen through one touch: it checks the starting angle text, gives the
 * protractor a fixed 200 by 100 layout so touch coordinates map to known geometry, then presses
 * straight above the centre of the bottom edge and expects the readout to follow.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {
    @Test
    public void touchMovesTheNearerArmAndShowsTheAngle() {
        ProtractorActivity a = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        assertEquals("60.0°", a.angleText.getText().toString());
        a.protractor.layout(0, 0, 200, 100);
        // straight up from the centre of the bottom edge: 90 degrees, nearer to the 60-degree arm
        long t = SystemClock.uptimeMillis();
        a.protractor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        assertEquals("90.0°", a.angleText.getText().toString());
    }
}
