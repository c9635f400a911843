package com.google.android.material.color.utilities;

import com.synerel.activity.BuyerWelfareActivity;

import java.util.Map;
import java.util.function.Function;

/** A line's label for the welfare page's line list; kind 1 is the only one the code uses. */
public final class LineLabelFunction implements Function<Map, String> {
    public final int kind;

    public LineLabelFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(Map line) {
        return BuyerWelfareActivity.lineLabelOf(line);
    }
}
