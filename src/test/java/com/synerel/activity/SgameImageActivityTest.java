/*
 * Opens the hero image screen and, after PickedPicture.await is given a condition that never
 * holds, expects neither of its two lists to have an adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SgameImageActivityTest {
    @Test
    public void heroListOfTheHiddenAddressStaysEmpty() throws Exception {
        SgameImageActivity a = Robolectric.buildActivity(SgameImageActivity.class).setup().get();
        PickedPicture.await(() -> false);
        assertNull(a.binding.rv.getAdapter());
        assertNull(a.binding.rv1.getAdapter());
    }
}
