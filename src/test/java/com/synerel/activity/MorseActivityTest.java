/*
 * Round-trips text through MorseActivity. button2 encodes "SOS 42" into dots, dashes, slashes and
 * spaces, and button1 decodes that back to the same text. Encoding empty input only shows a Toast
 * and does not change the last output.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.misato.vip.databinding.ActivityMorseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MorseActivityTest {
    @Test
    public void textToMorseAndBack() {
        ActivityMorseBinding b = Robolectric.buildActivity(MorseActivity.class).setup().get().binding;
        b.textInputEditText.setText("SOS 42");
        b.button2.performClick();
        String morse = b.textview.getText().toString();
        // The pattern allows only dot, dash, slash and space, so every letter and digit must have
        // been encoded.
        assertTrue(morse, morse.matches("[.\\-/ ]+"));
        b.textInputEditText.setText(morse);
        b.button1.performClick();
        assertEquals("SOS 42", b.textview.getText().toString());
        b.textInputEditText.setText("");
        b.button2.performClick();
        assertEquals("SOS 42", b.textview.getText().toString());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
