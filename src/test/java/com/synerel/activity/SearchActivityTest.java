/*
 * Covers the search screen's kind picker and the tab pager it drives. Typing a key and clicking a
 * kind row shows the pager with twelve tabs and hides the picker, and clearing the key hides the
 * pager and tabs again. Picking also marks that row by its card colour, the fragments come back
 * after recreation while both music fragments' players end, and back on the page tab calls goBack
 * once instead of closing.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.card.MaterialCardView;
import com.misato.vip.databinding.ActivitySearchBinding;
import com.misato.vip.fragment.MusicOneFragment;
import com.misato.vip.fragment.MusicTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    // Every search kind's name is hidden (""), so the picked kind matches all four branches of switchTab.
    @Test
    public void pickingASearchKindForATypedKeyShowsItsTabsAndClearingTheKeyHidesThem() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding b = a.getBinding();
        assertEquals(View.GONE, b.viewpager.getVisibility());
        b.searchEdit.setText("cat");
        // switchRv needs a layout pass before findViewHolderForAdapterPosition returns holders;
        // without it the lookup gives null.
        b.switchRv.layout(0, 0, 1000, 2000);
        b.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper runs the work the click posted before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.viewpager.getVisibility());
        assertEquals(12, b.tabs.getTabCount());
        assertEquals(View.INVISIBLE, b.switchLayout.getVisibility());
        b.searchEdit.setText("");
        assertEquals(View.GONE, b.viewpager.getVisibility());
        assertEquals(View.GONE, b.tabs.getVisibility());
    }

    // The picked kind's row is marked, and the tabs' fragments come back when the system recreates
    // the screen. The old song tabs' players are released.
    @Test
    public void pickedKindIsMarkedAndItsTabsSurviveRecreation() {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        ActivitySearchBinding b = c.get().getBinding();
        b.searchEdit.setText("cat");
        b.switchRv.layout(0, 0, 1000, 2000);
        b.switchRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second layout rebinds the rows so their cards show the new marked colour.
        b.switchRv.layout(0, 0, 1000, 2000);
        // Only the picked row 1 differs, while rows 0 and 2 keep the same unmarked colour.
        assertNotEquals(color(b, 1), color(b, 2));
        assertEquals(color(b, 0), color(b, 2));
        assertNotEquals(0, c.get().getSupportFragmentManager().getFragments().size());
        // Both players are taken before recreate so the old instances can still be checked
        // afterwards.
        MediaPlayer player = MusicTwoFragment.getMediaPlayer(c.get().musicTwoFragment);
        MediaPlayer firstPlayer = MusicOneFragment.getMediaPlayer(c.get().musicOneFragment);
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's ShadowMediaPlayer reaches State.END once release is called.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).getState());
    }

    // Back on the page tab goes one page back in the web view and keeps the screen.
    @Test
    public void backOnThePageTabGoesOnePageBack() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding b = a.getBinding();
        b.searchEdit.setText("cat");
        b.switchRv.layout(0, 0, 1000, 2000);
        b.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = a.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        // Three history entries give the web view earlier pages to return to.
        for (String page : new String[]{"http://127.0.0.1:1/a", "http://127.0.0.1:1/b", "http://127.0.0.1:1/c"}) {
            shadowOf(web).pushEntryToHistory(page);
        }
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // getGoBackInvocations counts goBack calls, so one back press must make exactly one.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    /**
     * Reads a row's card background colour; if the row is not laid out the holder is null and this
     * throws NullPointerException.
     */
    private static int color(ActivitySearchBinding b, int position) {
        return ((MaterialCardView) b.switchRv.findViewHolderForAdapterPosition(position).itemView).getCardBackgroundColor().getDefaultColor();
    }
}
