/*
 * Robolectric test that seeds the cached search categories, types a title on the movie screen, and
 * checks that the search button starts the search screen with that title in its intent.
 */
package com.misato.vip.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.media.vip.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {
    @Test
    public void searchButtonOpensTheSearchScreenWithTheTypedName() {
        // The search categories come from the config (every key is hidden, so all are "").
        SettingsStore.cache.put("", new ArrayList<>(List.of("films")));
        // The static cache is cleared in finally so the seeded list cannot leak into later tests,
        // even when an assertion fails.
        try {
            MovieActivity a = Robolectric.buildActivity(MovieActivity.class).setup().get();
            a.binding.textInputEditText1.setText("Inception");
            a.binding.button2.performClick();
            // Robolectric records started activities instead of launching them; this takes the
            // recorded intent for inspection.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(MovieSearchActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Inception", next.getStringExtra(""));
        } finally {
            SettingsStore.cache.clear();
        }
    }
}
