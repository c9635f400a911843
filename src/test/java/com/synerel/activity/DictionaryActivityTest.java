/*
 * Presses search with an empty word and then with "word", checking the input's error state and
 * that a failed lookup binds no rows.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest {
    @Test
    public void emptyWordIsRefusedAndAFailedLookupShowsNoRows() throws Exception {
        DictionaryActivity a = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        a.binding.fab.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("word");
        // Typing clears the error, so the field reacts to text changes.
        assertFalse(a.binding.textInputLayout.isErrorEnabled());
        a.binding.fab.performClick();
        // The never-true condition makes this a plain wait for the lookup.
        PickedPicture.await(() -> false);
        assertNull(a.binding.rv.getAdapter());
    }
}
