/*
 * Chooses a font scale and tries to apply it first without and then with the permission, reading
 * the system setting back each time. The reset button then writes 1.0.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;

import com.media.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FontSizeActivityTest {
    // The permission and setting names are hidden (""): the app asks for and writes under "".
    @Test
    public void chosenScaleIsWrittenOnceThePermissionIsGranted() {
        FontSizeActivity a = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        // The card shows while the permission is missing.
        assertEquals(View.VISIBLE, a.binding.qxCard.getVisibility());
        a.binding.toggle.check(R.id.font_scale_4);
        a.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // -1 is the default passed to getFloat, so reading it back means nothing was written.
        assertEquals(-1f, Settings.System.getFloat(a.getContentResolver(), "", -1f), 0f);
        shadowOf(a.getApplication()).grantPermissions("");
        a.binding.button2.performClick();
        // The font_scale_4 option writes 1.15.
        assertEquals(1.15f, Settings.System.getFloat(a.getContentResolver(), "", -1f), 0f);
        a.binding.button1.performClick();
        // button1 resets the scale to 1.0.
        assertEquals(1.0f, Settings.System.getFloat(a.getContentResolver(), "", -1f), 0f);
    }
}
