/*
 * Checks LedActivity's show button. With empty text, it sets an error and starts nothing. With
 * text, it starts LedShowActivity, and the captured intent is then used to build that screen and
 * confirm its banner view exists.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.misato.vip.databinding.ActivityLedBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LedActivityTest {
    @Test
    public void showButtonOpensTheBanner() {
        LedActivity activity = Robolectric.buildActivity(LedActivity.class).setup().get();
        ActivityLedBinding b = activity.binding;
        b.button.performClick();
        assertTrue(b.textInputLayout.isErrorEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
        b.textInputEditText.setText("Happy birthday");
        b.button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LedShowActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent runs LedShowActivity with the extras exactly as
        // LedActivity sent them.
        LedShowActivity show = Robolectric.buildActivity(LedShowActivity.class, intent).setup().get();
        assertNotNull(show.binding.mv);
    }
}
