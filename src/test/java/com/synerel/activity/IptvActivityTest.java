package com.synerel.activity;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IptvActivityTest {
    // The channel list is hidden text (""): its one entry has no name to take an initial from,
    // so the list is dropped and there is nothing to show or filter.
    @Test
    public void hiddenChannelListShowsNoChannelsAndFilteringFindsNone() {
        IptvActivity a = Robolectric.buildActivity(IptvActivity.class).setup().get();
        assertNull(a.binding.rv.getAdapter());
        a.binding.textInputEditText.setText("CCTV");
        assertNull(a.binding.rv.getAdapter());
    }
}
