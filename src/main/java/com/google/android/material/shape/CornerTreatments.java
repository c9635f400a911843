package com.google.android.material.shape;

public final class CornerTreatments {
    // The corner treatment of a CornerFamily (0 rounded, 1 cut).
    public static CornerTreatment forCornerFamily(int cornerFamily) {
        return MaterialShapeUtils.createCornerTreatment(cornerFamily);
    }
}
