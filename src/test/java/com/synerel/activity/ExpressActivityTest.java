/*
 * Seeds the settings cache with a one-entry config. It then checks the tracking lookup's input
 * check and loading dialog, and how back behaves while the video view is full screen.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.core.vip.utils.CommonUtils;
import com.media.vip.SettingsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressActivityTest {
    @Test
    public void lookupWithTheConfiguredServiceClosesTheLoadingDialog() throws Exception {
        SettingsStore.cache.put("", new ArrayList<>(List.of(new HashMap<>(Map.of("", "")))));
        ExpressActivity a = Robolectric.buildActivity(ExpressActivity.class).setup().get();
        a.binding.fab.performClick();
        // An empty number turns on the input layout's error before any request is made.
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("SF1234567890");
        a.binding.fab.performClick();
        // Waits for the shared loading dialog to close after the lookup.
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }

    @Test
    public void backDuringFullScreenVideoLeavesFullScreenAndKeepsTheScreen() {
        SettingsStore.cache.put("", new ArrayList<>(List.of(new HashMap<>(Map.of("", "")))));
        ExpressActivity a = Robolectric.buildActivity(ExpressActivity.class).setup().get();
        a.binding.videoview.startFullScreen();
        // The first back only leaves full screen, and the activity stays open.
        a.onBackPressed();
        assertFalse(a.binding.videoview.isFullScreen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // The second back, with no full-screen video, finishes the screen.
        assertTrue(a.isFinishing());
    }
}
