package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.media.vip.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RandomBeautiesActivityTest {
    @After
    public void clearConfig() {
        SettingsStore.cache.clear();
    }

    // The config's first line is requested on open; the request's header name is hidden (""),
    // so OkHttp refuses it before anything is sent.
    @Test
    public void openingRequestsTheFirstLineAndStopsAtTheHiddenHeaderName() {
        SettingsStore.cache.put("", List.of(Map.of("", "http://localhost/one"), Map.of("", "http://localhost/two")));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(RandomBeautiesActivity.class).setup());
        assertEquals("name is empty", e.getMessage());
    }
}
