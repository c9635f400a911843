/*
 * Clicks itemOne2 in HomeIconActivity. It checks that oneRadio2 becomes checked and that the
 * package manager reports the component at index 2 of LauncherAliasToggler.aliases as enabled.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.core.vip.utils.LauncherAliasToggler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeIconActivityTest {
    @Test
    public void choosingAnIconEnablesItsLauncherAlias() {
        HomeIconActivity activity = Robolectric.buildActivity(HomeIconActivity.class).setup().get();
        activity.binding.itemOne2.performClick();
        assertTrue(activity.binding.oneRadio2.isChecked());
        // The check relies on index 2 of aliases being the alias that the clicked row enables.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(activity, LauncherAliasToggler.aliases[2])));
    }
}
