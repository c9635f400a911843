package com.core.vip.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.material.shape.TriangleEdgeTreatment;

/** An outward pointer edge of 8 dp, sized with the given resources' density. */
public final class ResourceStringProvider extends TriangleEdgeTreatment {
    public ResourceStringProvider(Resources resources) {
        super(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics()), false);
    }
}
