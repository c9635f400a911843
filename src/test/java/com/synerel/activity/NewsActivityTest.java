/*
 * Opens the news screen, waits out its load, and checks that the news text stays empty and that
 * checking the notifications button hides the first page and shows the second.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.view.View;

import com.media.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    @Test
    public void newsOfTheHiddenAddressStaysEmptyAndTheToggleSwitchesPages() throws Exception {
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // The condition is never true, so await runs all 200 rounds.
        PickedPicture.await(() -> false);
        assertEquals("", a.binding.news.getText().toString());
        a.binding.toggle.check(R.id.notifications);
        assertEquals(View.GONE, a.binding.linear1.getVisibility());
        assertEquals(View.VISIBLE, a.binding.linear2.getVisibility());
    }
}
