/*
 * Enters a volume, picks a unit and presses the view at index 2 beside the input, then checks the
 * listed conversions and the error shown for input that is not a number.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumeActivityTest {
    @Test
    public void convertsToEveryUnit() {
        VolumeActivity a = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        a.input.setText("2");
        a.unit.setSelection(1);
        ((LinearLayout) a.input.getParent()).getChildAt(2).performClick();
        String r = a.result.getText().toString();
        // Unit index 1 behaves as litres: 2 gives 0.002 m³ and 2000 mL, and 2 / 3.785411784 L per
        // US gallon ≈ 0.528344 gal.
        assertTrue(r, r.contains("0.00200000 m³\n"));
        assertTrue(r, r.contains("2000.00 mL\n"));
        assertTrue(r, r.contains("0.528344 gal\n"));
        a.input.setText("x");
        ((LinearLayout) a.input.getParent()).getChildAt(2).performClick();
        assertEquals("?", a.input.getError().toString());
    }
}
