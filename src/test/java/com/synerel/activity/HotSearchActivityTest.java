/*
 * Builds HotSearchActivity and checks that it makes five tabs. After a wait, it takes the first
 * HotSearchFragment among the attached fragments. That fragment's list must have no adapter, and
 * its refresh layout must not be refreshing.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.misato.vip.fragment.HotSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotSearchActivityTest {
    @Test
    public void fiveListsOpenAndAFailedRefreshShowsNoRows() throws Exception {
        HotSearchActivity a = Robolectric.buildActivity(HotSearchActivity.class).setup().get();
        assertEquals(5, a.binding.tab.getTabCount());
        // The condition never holds, so this call only gives the background request time to finish
        // before the checks.
        PickedPicture.await(() -> false);
        HotSearchFragment f = (HotSearchFragment) a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof HotSearchFragment).findFirst().get();
        assertNull(f.binding.rv.getAdapter());
        assertFalse(f.binding.srl.isRefreshing());
    }
}
