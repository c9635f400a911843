/*
 * Builds the themed background drawable and reads the saved theme choice. createBackground draws a
 * left-to-right gradient between two color resources, and getSavedTheme looks up the stored key
 * through ConfigDbCache.
 */
package com.misato.vip.service.db;

import com.media.vip.Constants.ThemeType;
import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public final class ThemeHelper {
    // 获取主题UI
    @SuppressLint("ResourceType")
    @NotNull
    public static LayerDrawable createBackground(Context context) {
        int color1 = ContextCompat.getColor(context, 2131035832);
        int color2 = ContextCompat.getColor(context, 2131035833);
        int[] colors = new int[2];
        colors[0] = color1;
        colors[1] = color2;
        GradientDrawable gradDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        Drawable[] drawables = new Drawable[1];
        drawables[0] = gradDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // 235 of 255 leaves the gradient about 92% opaque.
        layerDrawable.setAlpha(235);
        return layerDrawable;
    }

    // Reads the saved theme, falling back to the default one
    public static ThemeType getSavedTheme() {
        String key = ParamKey.THEME.key;
        String type = (String) ConfigDbCache.get(ThemeType.DEFAULT.key, key);
        // Compares each enum key with the stored value; a missing or unknown value falls through
        // to DEFAULT.
        for (ThemeType it : ThemeType.values()) {
            if (it.key.equals(type)) {
                return it;
            }
        }
        return ThemeType.DEFAULT;
    }
}
