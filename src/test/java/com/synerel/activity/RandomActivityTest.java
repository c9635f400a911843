/*
 * Exercises the random number screen: five draws between 3 and 7 fill the list with values in that
 * range, a minimum above the maximum puts the error on the second field, and an empty minimum puts
 * it on the first.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.misato.vip.databinding.ActivityRandomBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {
    @Test
    public void drawsNumbersWithinTheRange() {
        ActivityRandomBinding b = Robolectric.buildActivity(RandomActivity.class).setup().get().binding;
        b.seekbar1.setValue(5);
        b.textInputEditText1.setText("3");
        b.textInputEditText2.setText("7");
        b.button1.performClick();
        assertEquals(5, b.rv.getAdapter().getItemCount());
        // The list is measured and laid out at 1000 by 2000 so its rows exist; without this
        // getChildCount stays zero and the loop checks nothing.
        b.rv.measure(0, 0);
        b.rv.layout(0, 0, 1000, 2000);
        for (int i = 0; i < b.rv.getChildCount(); i++) {
            int n = Integer.parseInt(((TextView) b.rv.getChildAt(i).findViewById(com.media.vip.R.id.text)).getText().toString());
            assertTrue(n >= 3 && n <= 7);
        }
        // 9 is above the maximum of 7, and the error lands on the second field's layout, not the
        // first.
        b.textInputEditText1.setText("9");
        b.button1.performClick();
        assertTrue(b.textInputLayout2.isErrorEnabled());
        // A lone sign is no number: the screen stays and shows the last draw.
        b.textInputEditText1.setText("-");
        b.button1.performClick();
        assertEquals(5, b.rv.getAdapter().getItemCount());
        b.textInputEditText1.setText("");
        b.button1.performClick();
        assertTrue(b.textInputLayout1.isErrorEnabled());
    }
}
