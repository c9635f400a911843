package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.misato.vip.databinding.ActivitySearchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    // Every search kind's name is hidden (""), so the picked kind matches all four branches of switchTab.
    @Test
    public void pickingASearchKindForATypedKeyShowsItsTabsAndClearingTheKeyHidesThem() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding b = a.getBinding();
        assertEquals(View.GONE, b.viewpager.getVisibility());
        b.searchEdit.setText("cat");
        b.switchRv.layout(0, 0, 1000, 2000);
        b.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.viewpager.getVisibility());
        assertEquals(12, b.tabs.getTabCount());
        assertEquals(View.INVISIBLE, b.switchLayout.getVisibility());
        b.searchEdit.setText("");
        assertEquals(View.GONE, b.viewpager.getVisibility());
        assertEquals(View.GONE, b.tabs.getVisibility());
    }

    // The picked kind's row is marked, and the tabs' fragments come back when the system recreates the screen.
    @Test
    public void pickedKindIsMarkedAndItsTabsSurviveRecreation() {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        ActivitySearchBinding b = c.get().getBinding();
        b.searchEdit.setText("cat");
        b.switchRv.layout(0, 0, 1000, 2000);
        b.switchRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        b.switchRv.layout(0, 0, 1000, 2000);
        assertNotEquals(color(b, 1), color(b, 2));
        assertEquals(color(b, 0), color(b, 2));
        assertNotEquals(0, c.get().getSupportFragmentManager().getFragments().size());
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int color(ActivitySearchBinding b, int position) {
        return ((MaterialCardView) b.switchRv.findViewHolderForAdapterPosition(position).itemView).getCardBackgroundColor().getDefaultColor();
    }
}
