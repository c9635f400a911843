/*
 * Supplies length units and their size in metres to UnitConverterActivity, which does the
 * conversion, and routes clicks through a SwitchClickListener with code 4.
 */
package com.synerel.activity;

import android.view.View;

/** Length converter: a value in one unit shown in every unit. */
public class LengthActivity extends UnitConverterActivity {
    static final String[] UNITS = {"km", "m", "dm", "cm", "mm", "in", "ft", "yd", "mi", "nmi"};
    /**
     * Metres per unit, matched by index to UNITS, so both arrays must keep the same order and
     * length; for example, ft is 0.3048 and in is 0.0254, twelve inches to a foot.
     */
    static final double[] FACTORS = {1000, 1, 0.1, 0.01, 0.001, 0.0254, 0.3048, 0.9144, 1609.344, 1852};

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
        return new SwitchClickListener(this, 4);
    }

    public static void onViewClick(LengthActivity activity, View view) {
        activity.convert(view);
    }
}
