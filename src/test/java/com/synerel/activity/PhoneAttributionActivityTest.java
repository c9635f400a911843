/*
 * Types a phone number and starts the query; the query must fail with a dialog whose message names
 * IllegalArgumentException, and the clear button must then empty the field.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneAttributionActivityTest {
    @Test
    public void queryOfTheHiddenAddressShowsTheErrorDialog() throws Exception {
        PhoneAttributionActivity a = Robolectric.buildActivity(PhoneAttributionActivity.class).setup().get();
        a.binding.textInputEditText.setText("13800000000");
        a.binding.button2.performClick();
        // Waits until any dialog appears, giving up after 200 rounds, about five seconds of sleep.
        PickedPicture.await(() -> ShadowDialog.getLatestDialog() != null);
        // The text is read from the dialog's platform message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("IllegalArgumentException"));
        a.binding.button1.performClick();
        assertEquals("", a.binding.textInputEditText.getText().toString());
    }
}
