/*
 * Seeds the collection store with one entry and opens MyCollectionActivity on its second page. It
 * checks that the software list shows the entry's value as its name and that a click opens
 * AppDetailsActivity.
 */
package com.misato.vip.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.media.vip.R;
import com.misato.vip.service.db.ConfigDbCache;
import com.synerel.activity.AppDetailsActivity;
import com.synerel.activity.MyCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollectionSoftwareFragmentTest {
    @Test
    public void collectedAppIsListedAndOpensItsDetails() {
        // The list is stored under the COLLECTION key's name before the activity is built, so the
        // fragment can read it when it loads.
        ConfigDbCache.put(new ArrayList<>(List.of(new HashMap<>(Map.of("", "1700000000000")))), MyCollectionActivity.CollectionKey.COLLECTION.name());
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // Moves to page 1 without animation; idling then lets the page's fragment be created.
        a.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        CollectionSoftwareFragment f = (CollectionSoftwareFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof CollectionSoftwareFragment).findFirst().get();
        RecyclerView rv = f.binding.rv;
        // An explicit layout gives the RecyclerView a size, so it binds view holders; without one,
        // findViewHolderForAdapterPosition returns null.
        rv.layout(0, 0, 1000, 2000);
        assertEquals(1, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);
        assertEquals("1700000000000", ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
        holder.itemView.performClick();
        // The click must start AppDetailsActivity, as read from the next started intent.
        assertEquals(AppDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
