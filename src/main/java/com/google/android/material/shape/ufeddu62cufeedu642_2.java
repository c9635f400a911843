package com.google.android.material.shape;

public final class ufeddu62cufeedu642_2 {
    // The corner treatment of a CornerFamily (0 rounded, 1 cut).
    public static CornerTreatment ﻝبـق(int cornerFamily) {
        return MaterialShapeUtils.createCornerTreatment(cornerFamily);
    }
}
