/*
 * Checks that the fab replaces every occurrence of the search text with the replacement, and that
 * a search text that does not occur leaves the input unchanged.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.misato.vip.databinding.ActivityTextReplaceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextReplaceActivityTest {
    @Test
    public void replacesEveryMatch() {
        ActivityTextReplaceBinding b = Robolectric.buildActivity(TextReplaceActivity.class).setup().get().binding;
        b.textInputEditText1.setText("a cat and a cat");
        b.textInputEditText2.setText("cat");
        b.textInputEditText3.setText("dog");
        b.fab.performClick();
        assertEquals("a dog and a dog", b.textview.getText().toString());
        // "bird" does not occur, so the output must equal the original text.
        b.textInputEditText2.setText("bird");
        b.fab.performClick();
        assertEquals("a cat and a cat", b.textview.getText().toString());
    }
}
