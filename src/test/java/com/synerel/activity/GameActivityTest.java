/*
 * Robolectric test that seeds the static SettingsStore cache with two named categories and builds
 * GameActivity. It checks that there is one tab per entry in list order, and that the first
 * options menu item starts GameSearchActivity. The cache is shared static state, so it is cleared
 * before and after the test.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.media.vip.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void configuredGameListGivesOneTabEachAndTheMenuOpensTheGameSearch() {
        SettingsStore.cache.clear();
        SettingsStore.cache.put("", new ArrayList<>(List.of(new HashMap<>(Map.of("", "Arcade")), new HashMap<>(Map.of("", "Puzzle")))));
        try {
            GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
            assertEquals(2, a.binding.tab.getTabCount());
            assertEquals("Puzzle", a.binding.tab.getTabAt(1).getText().toString());
            shadowOf(a).clickMenuItem(0);
            assertEquals(GameSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Runs in finally so that a failed assertion still leaves the static cache empty for
            // the tests that follow.
            SettingsStore.cache.clear();
        }
    }
}
