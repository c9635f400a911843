package com.synerel.activity;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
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
public class AppListSearchActivityTest {
    // Opened the way the app-list page opens it; its first load hides the keyboard through a
    // system service whose name is hidden (""), so no input method manager comes back.
    @Test
    public void firstLoadStopsAtTheHiddenInputMethodServiceName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppListSearchActivity.class)
                .putExtra("", "apps").putExtra("", 1);
        NullPointerException e = assertThrows(NullPointerException.class, () -> {
            Robolectric.buildActivity(AppListSearchActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        });
        assertTrue(e.getMessage(), e.getMessage().contains("InputMethodManager"));
    }
}
