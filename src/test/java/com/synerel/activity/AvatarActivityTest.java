/*
 * Builds the avatar screen under Robolectric, drains its pending main-thread work and counts the
 * pages that its pager adapter offers.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest {

    @Test
    public void opensOneAvatarListPagePerCategory() {
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Six pages, one per category, so changing the category list means changing this count.
        assertEquals(6, activity.binding.viewPager.getAdapter().getItemCount());
    }
}
