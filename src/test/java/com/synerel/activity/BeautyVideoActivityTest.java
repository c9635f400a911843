package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.media.vip.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BeautyVideoActivityTest {
    @After
    public void clearConfig() {
        SettingsStore.cache.clear();
    }

    // The first page of the config's first source starts playing once the pager lays it out; its
    // request's header name is hidden (""), so OkHttp refuses it before anything is sent.
    @Test
    public void firstPageStartsPlaybackOfTheFirstSourceAndStopsAtTheHiddenHeaderName() {
        SettingsStore.cache.put("", List.of(Map.of("", "http://localhost/one"), Map.of("", "http://localhost/two")));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> {
            Robolectric.buildActivity(BeautyVideoActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertEquals("name is empty", e.getMessage());
    }
}
