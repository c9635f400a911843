/*
 * Opens the second wallpaper screen with 7 in its intent extra and checks the btn_4 button in
 * toggle2. After three seconds of main-looper time it expects the refresh layout back at rest and
 * no list set.
 */
package com.synerel.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.media.vip.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTwoActivityTest {

    @Test
    public void switchingToLandscapeRefreshesAndItsFailureEndsTheRefresh() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperTwoActivity.class).putExtra("", "7");
        WallpaperTwoActivity activity = Robolectric.buildActivity(WallpaperTwoActivity.class, intent).setup().get();
        activity.binding.toggle2.check(R.id.btn_4);
        // idleFor also advances the looper clock, so delayed posts due within three seconds run
        // here, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // RefreshState.None is SmartRefreshLayout's resting state, so any refresh the toggle
        // started must have ended by now.
        assertTrue(activity.binding.srl.getState() == RefreshState.None);
        assertNull(activity.binding.rv.getAdapter());
    }
}
