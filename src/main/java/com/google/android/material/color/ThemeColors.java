package com.google.android.material.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeColors {
    // The theme's colour for attr, or the colour resource fallback when the theme lacks it.
    public static int getColorOrFallback(Context context, int attr, int fallbackColorRes) {
        return MaterialColors.getColor(context, attr, ContextCompat.getColor(context, fallbackColorRes));
    }
}
