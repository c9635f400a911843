/*
 * Holds Glide bitmap transformations; SketchTransformation turns a picture into a grey sketch.
 * transform reads every pixel, converts it to grey and builds a summed-area table of the grey
 * values. It uses the table to take a box average around each pixel, then divides the grey value
 * by that average, so flat areas go white and edges stay dark. The three overrides make all
 * instances equal, so Glide can share cache entries between them.
 */
package com.synerel.activity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Picture effects applied through Glide. */
public final class ImageEffects {

    /** Pencil sketch: the grey picture colour-dodged with its blurred negative. */
    public static final class SketchTransformation extends BitmapTransformation {
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // r is the blur radius, so each box covers up to 9 by 9 pixels, fewer at the edges.
            // The output keeps the source size; outWidth and outHeight are not used.
            int w = toTransform.getWidth(), h = toTransform.getHeight(), r = 4;
            int[] px = new int[w * h];
            toTransform.getPixels(px, 0, w, 0, 0, w, h);
            long[] sum = new long[(w + 1) * (h + 1)];
            int[] grey = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int p = px[y * w + x];
                    // Weighted grey of 30% red, 59% green and 11% blue; for example, pure red 255
                    // gives 76.
                    grey[y * w + x] = (((p >> 16) & 0xFF) * 30 + ((p >> 8) & 0xFF) * 59 + (p & 0xFF) * 11) / 100;
                    // sum has one extra zero row and column, so entry (x+1, y+1) holds the total
                    // of all grey values up to (x, y) without bounds checks.
                    sum[(y + 1) * (w + 1) + x + 1] = grey[y * w + x] + sum[y * (w + 1) + x + 1] + sum[(y + 1) * (w + 1) + x] - sum[y * (w + 1) + x];
                }
            }
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int x0 = Math.max(0, x - r), y0 = Math.max(0, y - r), x1 = Math.min(w, x + r + 1), y1 = Math.min(h, y + r + 1);
                    // The box total comes from four table reads and is divided by the pixel count
                    // of the clipped box; at the corner (0,0) the box is 5 by 5, so 25 pixels.
                    long blur = (sum[y1 * (w + 1) + x1] - sum[y0 * (w + 1) + x1] - sum[y1 * (w + 1) + x0] + sum[y0 * (w + 1) + x0]) / ((long) (x1 - x0) * (y1 - y0));
                    // Grey 100 over an average of 200 gives 127, and grey above its average caps
                    // at 255. An all-black box gives white instead of dividing by zero.
                    int v = blur == 0 ? 255 : (int) Math.min(255, grey[y * w + x] * 255L / blur);
                    // Alpha is forced opaque and the same value goes to red, green and blue.
                    px[y * w + x] = 0xFF000000 | v << 16 | v << 8 | v;
                }
            }
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            result.setPixels(px, 0, w, 0, 0, w, h);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SketchTransformation;
        }

        @Override
        public int hashCode() {
            return SketchTransformation.class.getName().hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(SketchTransformation.class.getName().getBytes());
        }
    }
}
