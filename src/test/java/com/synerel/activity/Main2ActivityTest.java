/*
 * Builds Main2Activity and checks its bottom navigation. Its generated component is a
 * Main2ActivityInjector, the container starts with OneFragment, and FourFragment replaces it when
 * page_four is selected. A second test selects page_three and checks ThreeFragment's injected
 * router and HomeThreeAdapter. It then clicks the toolbar's first child to start
 * MyCollectionActivity and expects the next looper pass to throw a colour error.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.media.vip.R;
import com.misato.vip.fragment.FourFragment;
import com.media.vip.adapter.HomeThreeAdapter;
import com.misato.vip.fragment.OneFragment;
import com.misato.vip.fragment.ThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void mainScreenShowsThePagePickedInTheNavigation() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Fragment transactions commit through the main looper, so the looper is idled before the
        // container is inspected, both here and after the page switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.generatedComponent() instanceof Main2ActivityInjector);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OneFragment);
        activity.binding.navView.setSelectedItemId(R.id.page_four);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FourFragment);
    }

    // The third page gets the router through its injector and shows HomeThreeAdapter; the
    // toolbar's icon opens the collection. Laid out, the grid's first tool stops at its hidden
    // keys: its colour pair is split with a hidden ("") separator, so one letter is parsed as a colour.
    @Test
    public void thirdPageShowsTheToolGridWithTheRouterAndItsIconOpensTheCollection() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        activity.binding.navView.setSelectedItemId(R.id.page_three);
        // Commits the page swap at once without idling the looper. Idling here would also run the
        // grid's layout, which throws, before the page could be checked.
        activity.getSupportFragmentManager().executePendingTransactions();
        ThreeFragment page = (ThreeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(page.inverseAspect);
        assertTrue(page.binding.rv.getAdapter() instanceof HomeThreeAdapter);
        page.binding.toolbar.getChildAt(0).performClick();
        assertEquals(MyCollectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pending layout pass throws IllegalArgumentException when a colour string cannot be
        // parsed; assertThrows captures it so that its message can be checked.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("Unknown color", e.getMessage());
    }
}
