/*
 * Robolectric test that aims the search screen at a mock server, opens the first wallpaper page
 * and pulls it to refresh. It checks that the first page offset is requested and that the two
 * pictures in the reply fill a three-column grid.
 */
package com.misato.vip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.synerel.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WallFragmentTest {
    // The address around the key and page offset is hidden (""), so the search key is the whole address.
    @Test
    public void wallTabAsksForTheFirstPageOfTheKeyAndShowsThePictures() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Twenty identical replies are queued so that more requests than the one checked can
            // be answered, whichever page sends them.
            for (int i = 0; i < 20; i++) server.enqueue(new MockResponse().setBody("{\"\":{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}}"));
            SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
            a.getBinding().searchEdit.setText(server.url("/wall?q=").toString());
            a.getBinding().switchRv.layout(0, 0, 1000, 2000);
            a.getBinding().switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The test relies on page 6 of the pager being the first wallpaper fragment.
            a.getBinding().viewpager.setCurrentItem(6, false);
            shadowOf(Looper.getMainLooper()).idle();
            // A real drag is dispatched instead of calling a refresh method, so the layout's own
            // gesture handling starts the load.
            PullToRefresh.pull(a.wallFragment1.binding.srl);
            PullToRefresh.await(() -> a.wallFragment1.binding.rv.getAdapter() != null);
            List<String> paths = new ArrayList<>();
            while (server.getRequestCount() > paths.size()) paths.add(server.takeRequest().getPath());
            // The path must carry the first page's offset, 0, right after the key.
            assertTrue(paths.toString(), paths.contains("/wall?q=0"));
            assertEquals(2, a.wallFragment1.binding.rv.getAdapter().getItemCount());
            // A count of 2 matches the two objects in the queued reply; the grid is expected to
            // lay them out in three columns.
            assertEquals(3, ((GridLayoutManager) a.wallFragment1.binding.rv.getLayoutManager()).getSpanCount());
        }
    }
}
