/*
 * Checks that the board screen enables an error on its input when the action button is pressed
 * with no text, and that with text entered it starts WordBoardShowActivity.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordBoardActivityTest {
    @Test
    public void fabOpensTheBoard() {
        WordBoardActivity activity = Robolectric.buildActivity(WordBoardActivity.class).setup().get();
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.setText("Welcome");
        activity.binding.fab.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordBoardShowActivity.class.getName(), intent.getComponent().getClassName());
        // The started screen is built from the captured intent with no assertions, so this step
        // fails the test only if its setup throws.
        Robolectric.buildActivity(WordBoardShowActivity.class, intent).setup();
    }
}
