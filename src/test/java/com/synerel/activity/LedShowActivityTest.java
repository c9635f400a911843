/*
 * Builds LedActivity, sets text, moves seekbar1 to 1 and presses the show button. It checks that
 * the captured intent carries 1 under the shared extra key, and that LedShowActivity uses that
 * value as the banner's background colour.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LedShowActivityTest {
    // The caller puts every setting under the same hidden ("") key, so the last one (the size slider) is what arrives.
    @Test
    public void bannerTakesTheLastValueTheCallerLeavesUnderTheHiddenKey() {
        LedActivity led = Robolectric.buildActivity(LedActivity.class).setup().get();
        led.binding.textInputEditText.setText("Happy birthday");
        led.binding.seekbar1.setValue(1f);
        led.binding.button.performClick();
        Intent intent = shadowOf(led).getNextStartedActivity();
        // A default of -5 cannot be mistaken for the slider value, so a missing extra fails this
        // check.
        assertEquals(1, intent.getIntExtra("", -5));
        LedShowActivity show = Robolectric.buildActivity(LedShowActivity.class, intent).setup().get();
        assertEquals(1, ((ColorDrawable) show.binding.mv.getBackground()).getColor());
    }
}
