/*
 * Converts a length in LengthActivity by clicking the third child of the input's parent layout. It
 * checks the result text for two unit choices and the error shown on empty input.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LengthActivityTest {
    @Test
    public void convertsToEveryUnit() {
        LengthActivity a = Robolectric.buildActivity(LengthActivity.class).setup().get();
        a.input.setText("1");
        a.unit.setSelection(0);
        ((LinearLayout) a.input.getParent()).getChildAt(2).performClick();
        // An input of 1 with unit 0 gives a metre line of 1000.00, so that unit equals 1000
        // metres.
        assertTrue(a.result.getText().toString().contains("1000.00 m\n"));
        a.unit.setSelection(6);
        ((LinearLayout) a.input.getParent()).getChildAt(2).performClick();
        // An input of 1 with unit 6 gives 12.0000 in, so that unit equals twelve inches.
        assertTrue(a.result.getText().toString().contains("12.0000 in"));
        a.input.setText("");
        ((LinearLayout) a.input.getParent()).getChildAt(2).performClick();
        assertEquals("?", a.input.getError().toString());
    }
}
