/*
 * Drives a refresh layout with a synthetic downward finger drag, then polls until asynchronous
 * loading reports done, advancing Robolectric's paused main looper between steps so posted
 * callbacks and animations run.
 */
package com.misato.vip.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Pulls a refresh layout down as a finger would, and waits for what it loads. */
public final class PullToRefresh {
    public static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Twenty moves of 30 px each carry the finger from y=10 to y=610, each preceded by one 16
        // ms frame of looper time so the layout can react as it would on a device.
        for (int y = 30; y <= 600; y += 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, 10 + y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 610, 0));
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, about 5 s of real sleep for background threads plus 4 s of looper
        // time; on timeout it returns quietly, so callers must assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
