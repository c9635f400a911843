package com.google.android.exoplayer2;

import android.graphics.Color;

import com.google.android.exoplayer2.util.ListenerSet;
import com.core.vip.utils.PaletteDecoder;

/**
 * Writes palette-indexed pixels into an ARGB array; when built from two positions it instead
 * carries a position discontinuity, with width holding the reason and pixels and palette the
 * old and new positions.
 */
public final class PixelWriter implements ListenerSet.Event, PaletteDecoder.PixelCallback {

    /**
     * The three fields are typed Object because their meaning depends on which constructor was
     * used.
     */
    public final Object pixels;
    public final int width;
    public final Object palette;

    public PixelWriter(int width, int[] pixels, int[] palette) {
        this.pixels = pixels;
        this.width = width;
        this.palette = palette;
    }

    @Override
    public void invoke(Object listener) {
        Player.Listener playerListener = (Player.Listener) listener;
        playerListener.onPositionDiscontinuity(this.width);
        // The single-argument overload is called first and the three-argument one second, so
        // listeners that override either form are told.
        playerListener.onPositionDiscontinuity((Player.PositionInfo) this.pixels, (Player.PositionInfo) this.palette, this.width);
    }

    /**
     * Pixel (x, y) lands at y * width + x, so with width 4, (1, 2) goes to index 9. Each channel
     * value indexes into the palette.
     */
    @Override
    public void setArgb(int x, int y, int alpha, int red, int green, int blue) {
        ((int[]) this.pixels)[(y * this.width) + x] = Color.argb(alpha, ((int[]) this.palette)[red], ((int[]) this.palette)[green], ((int[]) this.palette)[blue]);
    }

    public PixelWriter(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.width = reason;
        this.pixels = oldPosition;
        this.palette = newPosition;
    }

}
