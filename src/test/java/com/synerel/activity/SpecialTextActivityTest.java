/*
 * Checks the styled text screen: applying with empty input shows a toast and leaves the output
 * empty, applying to "hello" shows the result, and clearing empties both the input and the output.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.misato.vip.databinding.ActivitySpecialTextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpecialTextActivityTest {
    // Every style name and mark is hidden (""), so the chosen style "" matches each branch and the text comes back as typed.
    @Test
    public void applyShowsTheTextInTheHiddenStyleAndClearEmptiesIt() {
        ActivitySpecialTextBinding b = Robolectric.buildActivity(SpecialTextActivity.class).setup().get().binding;
        b.textInputEditText.setText("");
        // As the assertions show, button2 applies the style and button1 clears.
        b.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("", b.textview.getText().toString());
        b.textInputEditText.setText("hello");
        b.button2.performClick();
        assertEquals("hello", b.textview.getText().toString());
        b.button1.performClick();
        // Clearing empties the input field as well as the output view.
        assertEquals("", b.textInputEditText.getText().toString());
        assertEquals("", b.textview.getText().toString());
    }
}
