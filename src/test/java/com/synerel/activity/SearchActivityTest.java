package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.misato.vip.databinding.ActivitySearchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
