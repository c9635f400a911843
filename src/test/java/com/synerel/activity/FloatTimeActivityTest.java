/*
 * Checks the floating clock screen both without and with the permission that the activity names.
 * Each test checks the permission card's visibility and whether the start and stop buttons start
 * and stop FloatingTimeService or only show a toast.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.misato.vip.databinding.ActivityFloatTimeBinding;
import com.misato.vip.service.FloatingTimeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FloatTimeActivityTest {
    // Without the code's permission: the card asks for it, start and stop only toast, no clock service runs.
    @Test
    public void withoutPermissionStartAndStopOnlyToast() {
        ActivityFloatTimeBinding b = Robolectric.buildActivity(FloatTimeActivity.class).setup().get().binding;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The card is visible while the permission is missing.
        assertEquals(View.VISIBLE, b.qxCard.getVisibility());
        b.button1.performClick();
        assertNull(app.getNextStartedService());
        // The toast count adds up within a test, so the second press brings it to 2.
        assertEquals(1, ShadowToast.shownToastCount());
        b.button2.performClick();
        assertNull(app.getNextStoppedService());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    // With the code's permission granted: the card is hidden, start runs the clock service and stop stops it.
    @Test
    public void withPermissionStartAndStopTheClockService() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The name comes from the activity's own stringDecrypt. It is granted before the activity
        // is built because the card is already hidden right after setup.
        app.grantPermissions(FloatTimeActivity.stringDecrypt("", 84));
        ActivityFloatTimeBinding b = Robolectric.buildActivity(FloatTimeActivity.class).setup().get().binding;
        assertEquals(View.GONE, b.qxCard.getVisibility());
        b.button1.performClick();
        Intent started = app.getNextStartedService();
        // Robolectric records service starts without running the service, so the test checks the
        // recorded intent's component.
        assertEquals(FloatingTimeService.class.getName(), started.getComponent().getClassName());
        b.button2.performClick();
        Intent stopped = app.getNextStoppedService();
        // The stop intent names the same service class.
        assertEquals(FloatingTimeService.class.getName(), stopped.getComponent().getClassName());
    }
}
