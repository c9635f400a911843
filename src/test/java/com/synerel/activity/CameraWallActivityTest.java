/*
 * Presses the camera wallpaper button without the camera permission and expects a toast and no
 * started activity.
 */
package com.synerel.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraWallActivityTest {
    @Test
    public void wallpaperIsNotSetWithoutTheCameraPermission() {
        CameraWallActivity activity = Robolectric.buildActivity(CameraWallActivity.class).setup().get();
        // Robolectric grants no dangerous permissions unless told to, so this click takes the
        // refused path.
        activity.binding.button1.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // A null next-started intent means that no other screen was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
