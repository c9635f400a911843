/*
 * Picks a red 16×16 picture, types W and redraws; the shown bitmap must be 16 × 12 = 192 pixels
 * wide, and row 6 must hold at least one pixel that is redder than it is green.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
public class PictureTextActivityTest {
    @Test
    public void pictureIsRedrawnWithTheTypedTextInItsColours() throws Exception {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.RED));
        activity.binding.textInputEditText.setText("W");
        activity.binding.button2.performClick();
        Bitmap shown = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        assertEquals(16 * 12, shown.getWidth());
        int red = 0;
        // Counts pixels across row 6 whose red exceeds green; any count above zero shows the
        // picture's red reached the drawn text.
        for (int x = 0; x < shown.getWidth(); x++) red += Color.red(shown.getPixel(x, 6)) > Color.green(shown.getPixel(x, 6)) ? 1 : 0;
        assertNotEquals(0, red);
    }
}
