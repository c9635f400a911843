/*
 * Receives colours from a PaletteDecoder callback and writes each into a caller-owned row-major
 * int array, keeping alpha unchanged.
 */
package com.core.vip.utils;

import android.graphics.Color;

public final class InvertedPixelWriter implements PaletteDecoder.PixelCallback {
    public final int[] pixels;
    public final int width;

    public InvertedPixelWriter(int width, int[] pixels) {
        this.pixels = pixels;
        this.width = width;
    }

    /**
     * Slot is y * width + x, so x=2, y=1, width=4 writes slot 6, and red 200 is stored as 55.
     */
    @Override
    public final void setArgb(int x, int y, int alpha, int red, int green, int blue) {
        // Stores the colour with its RGB channels inverted
        pixels[y * width + x] = Color.argb(
                alpha,
                255 - red,
                255 - green,
                255 - blue
        );
    }
}
