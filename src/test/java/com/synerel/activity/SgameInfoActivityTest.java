/*
 * Opens the hero info screen and, after PickedPicture.await is given a condition that never holds,
 * expects its list to still have no adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SgameInfoActivityTest {
    @Test
    public void heroListOfTheHiddenAddressStaysEmpty() throws Exception {
        SgameInfoActivity a = Robolectric.buildActivity(SgameInfoActivity.class).setup().get();
        PickedPicture.await(() -> false);
        assertNull(a.binding.rv.getAdapter());
    }
}
