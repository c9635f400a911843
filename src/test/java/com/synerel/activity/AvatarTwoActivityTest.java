/*
 * Opens the second avatar screen with an extra of "3" and then triggers a pull-to-refresh. Both
 * the opening load and the refresh fail, so the list must never get an adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AvatarTwoActivityTest {

    @Test
    public void hiddenAddressFailsOnOpenAndOnRefresh() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarTwoActivity.class).putExtra("", "3");
        AvatarTwoActivity activity = Robolectric.buildActivity(AvatarTwoActivity.class, intent).setup().get();
        // autoRefresh(0) starts the refresh with no delay, and three seconds of looper time let
        // its animation and callbacks run.
        activity.binding.srl.autoRefresh(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(activity.binding.rv.getAdapter());
    }
}
