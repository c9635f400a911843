/*
 * A Glide transformation that blurs a picture by shrinking each side to a sixteenth and scaling it
 * back up with filtering. It then paints a colour over the whole result. The colour is part of the
 * cache key, so each tint is cached separately.
 */
package transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Player background: the cover blurred by scaling it down and up, then tinted with a colour. */
public final class BackgroundTransformation extends BitmapTransformation {
    private final int color;

    public BackgroundTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps each side at least one pixel: a 20x10 picture shrinks to 1x1, and a
        // 320x160 one to 20x10.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / 16), Math.max(1, toTransform.getHeight() / 16), true);
        // The output keeps the source size and ignores outWidth and outHeight.
        Bitmap result = Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        // drawColor blends with SRC_OVER, so a translucent colour tints the picture and an opaque
        // one hides it.
        new Canvas(result).drawColor(color);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Without the colour in the key, two tints of the same picture would share one cached
        // result.
        messageDigest.update((BackgroundTransformation.class.getName() + color).getBytes());
    }
}
