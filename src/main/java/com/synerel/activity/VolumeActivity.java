/*
 * Volume converter screen. It gives UnitConverterActivity eight units, with each unit's size
 * expressed in litres, plus a listener that routes "=" taps to onViewClick.
 */
package com.synerel.activity;

import android.view.View;

/** Volume converter: a value in one unit shown in every unit. */
public class VolumeActivity extends UnitConverterActivity {
    static final String[] UNITS = {"m³", "L", "dL", "mL", "gal", "qt", "pt", "fl oz"};
    /**
     * Each factor is the unit's size in litres, in the same order as UNITS. For example, m³ is
     * 1000 and fl oz is 0.0295735295625.
     */
    static final double[] FACTORS = {1000, 1, 0.1, 0.001, 3.785411784, 0.946352946, 0.473176473, 0.0295735295625};

    @Override
    String[] units() {
        return UNITS;
    }

    @Override
    double[] factors() {
        return FACTORS;
    }

    @Override
    View.OnClickListener convertListener() {
        return new MenuClickListener2(this, 9);
    }

    public static void onViewClick(VolumeActivity activity, View view) {
        activity.convert(view);
    }
}
