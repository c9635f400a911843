/*
 * Expects the daily reading text to stay empty after its request fails.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayReadActivityTest {
    @Test
    public void readingOfTheHiddenAddressLeavesThePageEmpty() throws Exception {
        DayReadActivity a = Robolectric.buildActivity(DayReadActivity.class).setup().get();
        // A condition that never holds gives the wait no early exit, so the background request has
        // the whole wait to finish.
        PickedPicture.await(() -> false);
        assertEquals("", a.binding.linear.getText().toString());
    }
}
