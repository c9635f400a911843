/*
 * Robolectric test that starts the movie search screen with one configured source and a mock
 * server's address as the name passed in. It then waits for the screen to send a request to that
 * server.
 */
package com.misato.vip.movie.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.media.vip.Constants.ParamKey;
import com.media.vip.SettingsStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovieSearchActivityTest {
    // The search address and the extra's key are hidden (""): the name searched for is the whole
    // address, so a local server's address is searched.
    @Test
    public void aNamePassedInIsSearchedOnEachConfiguredSource() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // A single queued reply answers the first request, which is the only one the test
            // takes.
            server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"x\"}]}"));
            server.start();
            ArrayList<String> titles = new ArrayList<>();
            titles.add("films");
            // Seeded before the activity is built so its setup reads this one-title source list.
            SettingsStore.cache.put(ParamKey.MOVIE_SEARCH_TITLES.key, titles);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieSearchActivity.class)
                    .putExtra("", server.url("/movie").toString());
            MovieSearchActivity activity = Robolectric.buildActivity(MovieSearchActivity.class, intent).setup().get();
            RecordedRequest request = null;
            // Up to 40 rounds, each advancing the looper 100 ms and then waiting 50 ms of real
            // time for a request, so at most about 2 s of real waiting before giving up.
            for (int i = 0; i < 40 && request == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                request = server.takeRequest(50, TimeUnit.MILLISECONDS);
            }
            // request stays null if nothing arrived, so it is checked before its path and printed
            // as the failure message; startsWith lets a query follow the path.
            assertTrue(String.valueOf(request), request != null && request.getPath().startsWith("/movie"));
        }
    }
}
