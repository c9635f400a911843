/*
 * Presses go on LuckyWheelActivity and advances the main looper by twenty simulated seconds. The
 * button is disabled while the wheel turns and enabled afterwards, and the wheel's final start
 * angle sits on an item boundary.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misato.vip.databinding.ActivityLuckyWheelBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelActivityTest {
    @Test
    public void spinTurnsTheWheelAndFreesTheButton() {
        ActivityLuckyWheelBinding b = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get().binding;
        assertSame(b.rotatePan, b.luckPanLayout.rotatePan);
        b.go.performClick();
        assertFalse(b.go.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(b.go.isEnabled());
        // After angleOffset is removed, the remainder by itemAngle is zero only when the wheel
        // stopped exactly at the start of a segment.
        assertEquals(0, (b.rotatePan.startAngle - b.rotatePan.angleOffset) % b.rotatePan.itemAngle);
    }
}
