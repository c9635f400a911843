/*
 * Robolectric test that attaches the tabbed fragment to a bare host activity while the cached
 * config holds an empty list, and checks that no tabs are built.
 */
package com.misato.vip.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.media.vip.ConfigLoader;
import com.media.vip.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {
    @After
    public void clearConfig() {
        // The cache is a static field, so it is emptied after each test to keep the seeded value
        // from reaching other tests in the same process.
        ConfigLoader.valueCache.clear();
    }

    // Every config key is hidden (""), so the empty list stands for the tab list too.
    @Test
    public void configWithNoTabsShowsAnEmptyPager() {
        ConfigLoader.valueCache.put("", new ArrayList<>());
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup() runs onCreate, so the fragment's AppCompat and Material views inflate
        // under the app theme.
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = c.setup().get();
        TwoFragment f = new TwoFragment();
        // commitNow attaches the fragment synchronously, so its binding exists when the tab count
        // is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        assertEquals(0, f.binding.tabs.getTabCount());
    }
}
