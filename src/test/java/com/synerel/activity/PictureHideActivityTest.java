/*
 * Combines a white surface picture with a grey hidden one into one semi-transparent image, then
 * checks a pixel of the result and that the progress bar reaches 100 once the image is shown.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureHideActivityTest {
    @Test
    public void resultShowsTheSurfaceOnWhiteAndTheHiddenPictureOnBlack() throws Exception {
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        // Granted up front so no permission request interrupts the run.
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(com.core.vip.utils.StorageUtils.PERMISSION);
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.WHITE));
        // The second button takes the picture to be hidden.
        PickedPicture.pick(activity, activity.binding.button2, PickedPicture.solid(activity, Color.rgb(128, 128, 128)));
        activity.binding.fab.performClick();
        PickedPicture.await(() -> activity.binding.img.getDrawable() != null);
        Bitmap result = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        int pixel = result.getPixel(2, 2);
        // white 255 stays 255 over white; grey 128 becomes 64 over black: alpha 64, grey 255
        assertEquals(64, Color.alpha(pixel));
        // Over black the pixel gives 255 × 64 / 255 = 64; over white it gives 64 + (255 − 64) =
        // 255.
        assertEquals(255, Color.red(pixel));
        assertEquals(100, activity.binding.hideProgress.getProgress());
    }
}
