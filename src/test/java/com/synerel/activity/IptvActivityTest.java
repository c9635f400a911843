package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.core.vip.utils.PriorityComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    // Channels whose sort key holds the comparator's marker come first, and two of them tie, so
    // the list sorts without breaking the comparator's contract.
    @Test
    public void markedChannelsSortFirstAndTie() {
        PriorityComparator comparator = new PriorityComparator();
        String key = PriorityComparator.decode("003927373027");
        HashMap<String, Object> b = new HashMap<>(Map.of(key, "B")), a = new HashMap<>(Map.of(key, "A"));
        HashMap<String, Object> marked = new HashMap<>(Map.of(key, PriorityComparator.decode("53")));
        HashMap<String, Object> marked2 = new HashMap<>(marked);
        List<HashMap<String, Object>> channels = new ArrayList<>(List.of(b, marked, a, marked2));
        channels.sort(comparator);
        assertEquals(List.of(marked, marked2, a, b), channels);
        assertEquals(0, comparator.compare(marked, marked2));
    }
}
