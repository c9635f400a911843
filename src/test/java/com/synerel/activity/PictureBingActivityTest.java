/*
 * Opens the picture list screen, lets three seconds of main-looper time pass, and expects the
 * launch refresh, whose request fails, to have ended in the None state with no adapter on the
 * list.
 */
package com.synerel.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PictureBingActivityTest {

    @Test
    public void refreshWithHiddenAddressFailsAndEndsTheRefresh() {
        PictureBingActivity activity = Robolectric.buildActivity(PictureBingActivity.class).setup().get();
        // Advances the looper clock three seconds, running delayed tasks as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(RefreshState.None, activity.binding.srl.getState());
        assertNull(activity.binding.rv.getAdapter());
    }
}
