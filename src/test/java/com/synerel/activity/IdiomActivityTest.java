/*
 * Checks IdiomActivity's lookup. With empty input, the floating button turns on the input error.
 * With a word, it sends a lookup that, after a wait, has left the result text empty.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdiomActivityTest {
    @Test
    public void emptyIdiomIsRefusedAndAFailedLookupShowsNoRows() throws Exception {
        IdiomActivity a = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        a.binding.fab.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("word");
        a.binding.fab.performClick();
        PickedPicture.await(() -> false);
        assertEquals("", a.binding.textview1.getText().toString());
    }
}
