package com.core.vip.utils;

import com.media.vip.Constants.ThemeType;

import java.util.function.Predicate;

/** Keeps the themes that have a style to apply. */
public final class SelectedPredicate implements Predicate<ThemeType> {
    @Override
    public boolean test(ThemeType type) {
        return type.themeResId != 0;
    }
}
