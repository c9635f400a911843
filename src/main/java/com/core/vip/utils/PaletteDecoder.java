package com.core.vip.utils;

public final class PaletteDecoder {
    /** Receives one decoded pixel as its ARGB channels. */
    public interface PixelCallback {
        void setArgb(int x, int y, int alpha, int red, int green, int blue);
    }
}
