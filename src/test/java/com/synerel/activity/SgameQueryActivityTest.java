/*
 * Opens the hero query screen and checks that it starts with no adapter. It then feeds a two-item
 * JSON array to the success callback, expects two rows, and checks that clicking the first row
 * shows a dialog.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SgameQueryActivityTest {
    @Test
    public void heroListIsShownAndARowAsksWhichQuery() throws Exception {
        SgameQueryActivity a = Robolectric.buildActivity(SgameQueryActivity.class).setup().get();
        PickedPicture.await(() -> false);
        assertNull(a.binding.rv.getAdapter());
        // The callback is built straight on the activity, so no request is needed to deliver the
        // data.
        new SgameQueryActivity$1(a).onSuccess("[{},{}]");
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        // Measure and layout create the row views, so getChildAt(0) is not null.
        a.binding.rv.measure(1080, 1920);
        a.binding.rv.layout(0, 0, 1080, 1920);
        a.binding.rv.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
