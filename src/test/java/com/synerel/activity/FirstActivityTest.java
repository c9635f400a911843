/*
 * Launches the first screen with no config server reachable and expects it to open the debug
 * screen with an error-text extra. The second test opens the debug screen directly and checks that
 * it shows that extra.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.media.vip.Constants;
import com.misato.vip.application.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void launcherWithNoConfigServerOpensDebugScreen() {
        // Confirms that Robolectric created the app's own Application subclass from the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Intent next = null;
        // Up to 20 rounds of 600 ms of looper time, 12 seconds in all, for start-up to give up and
        // move on.
        for (int i = 0; i < 20 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());
        // The extra's key is the enum constant's name.
        assertTrue(next.hasExtra(Constants.IntentExtra.TEXT.name()));
    }

    @Test
    public void debugScreenShowsTheErrorText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)
                .putExtra(Constants.IntentExtra.TEXT.name(), "no config");
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertEquals("no config", activity.binding.text.getText().toString());
    }
}
