/*
 * Opens the first avatar screen, drains the main looper and expects the category list to stay
 * without an adapter because its request fails.
 */
package com.synerel.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarOneActivityTest {

    @Test
    public void hiddenAddressFailsAndNoCategoriesAreShown() {
        CommonUtils.loadingDialog = null; // a loading dialog left by an earlier test's screen
        AvatarOneActivity activity = Robolectric.buildActivity(AvatarOneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A null adapter means that no category rows were ever bound.
        assertNull(activity.binding.rv.getAdapter());
    }
}
