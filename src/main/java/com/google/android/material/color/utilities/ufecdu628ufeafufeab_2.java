package com.google.android.material.color.utilities;

import com.media.vip.Constants.ThemeType;

import java.util.function.Function;

/** A theme's name for the theme choice list; kind 6 is the only one the code uses. */
public final class ufecdu628ufeafufeab_2 implements Function<ThemeType, String> {
    public final int kind;

    public ufecdu628ufeafufeab_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(ThemeType theme) {
        return theme.key;
    }
}
