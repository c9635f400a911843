/*
 * Checks MiniEnglishActivity's buttons. Converting with no input shows a Toast and leaves the
 * output empty. Converting with text shows the converted text, and clear empties the input field.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiniEnglishActivityTest {
    // The letter pairs the code swaps are hidden (""), so the text comes out in capitals only.
    @Test
    public void convertShowsTheTextInCapitalsAndClearEmptiesTheInput() {
        MiniEnglishActivity a = Robolectric.buildActivity(MiniEnglishActivity.class).setup().get();
        // Pressed before any text is typed, so this runs the empty-input path.
        a.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("", a.binding.textview.getText().toString());
        a.binding.textInputEditText.setText("Hello world");
        a.binding.button2.performClick();
        assertEquals("HELLO WORLD", a.binding.textview.getText().toString());
        a.binding.button1.performClick();
        assertEquals("", a.binding.textInputEditText.getText().toString());
    }
}
