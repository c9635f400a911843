/*
 * Checks that an AppListFragment restored after the activity is recreated still works. The
 * fragment is added to a themed AppCompatActivity, and the activity is recreated. Clicking xl on
 * the restored instance must then show a dialog.
 */
package com.misato.vip.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.media.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {
    // The list the system makes again after the screen is recreated still opens its source picker.
    @Test
    public void recreatedListOpensTheSourcePicker() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the views inflate under the app theme.
        c.get().setTheme(R.style.AppTheme);
        c.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AppListFragment(new String[]{"", ""}, 0, new ArrayList<>())).commitNow();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the fragment manager holds a new instance, not the one added above.
        AppListFragment restored = (AppListFragment) c.get().getSupportFragmentManager().getFragments().get(0);
        restored.binding.xl.performClick();
        // Idling lets any dialog posted to the main looper show before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
