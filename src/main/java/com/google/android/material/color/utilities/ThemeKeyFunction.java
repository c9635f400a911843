package com.google.android.material.color.utilities;

import com.media.vip.Constants.ThemeType;

import java.util.function.Function;

/** A theme's name for the theme choice list; kind 6 is the only one the code uses. */
public final class ThemeKeyFunction implements Function<ThemeType, String> {
    public final int kind;

    public ThemeKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(ThemeType theme) {
        return theme.key;
    }
}
