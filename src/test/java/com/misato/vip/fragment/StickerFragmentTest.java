/*
 * Robolectric test that aims the search screen at a local mock server, switches to the sticker
 * page and checks two things: the server is queried with the typed key, and the three objects in
 * the JSON reply become three list rows.
 */
package com.misato.vip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
public class StickerFragmentTest {
    // The address before the key is hidden (""), so the search key is the whole address.
    @Test
    public void stickerTabAsksForTheKeyAndShowsTheStickers() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Twenty identical replies are queued so that more requests than the one checked below
            // can still be answered while the screen starts and switches pages.
            for (int i = 0; i < 20; i++) server.enqueue(new MockResponse().setBody("{\"\":[{\"\":64},{\"\":64},{\"\":64}]}"));
            SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
            String key = server.url("/sticker?q=").toString();
            a.getBinding().searchEdit.setText(key);
            // The list is laid out by hand so its first view holder exists;
            // findViewHolderForAdapterPosition returns null for rows that were never laid out.
            a.getBinding().switchRv.layout(0, 0, 1000, 2000);
            a.getBinding().switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The test relies on page 8 of the pager being the sticker page; smooth scrolling is
            // off so the switch happens without animation.
            a.getBinding().viewpager.setCurrentItem(8, false);
            shadowOf(Looper.getMainLooper()).idle();
            // An adapter appearing on the list marks that the reply has been handled.
            PullToRefresh.await(() -> a.stickerFragment.binding.rv.getAdapter() != null);
            List<String> paths = new ArrayList<>();
            while (server.getRequestCount() > paths.size()) paths.add(server.takeRequest().getPath());
            assertTrue(paths.toString(), paths.contains("/sticker?q="));
            assertEquals(3, a.stickerFragment.binding.rv.getAdapter().getItemCount());
        }
    }
}
