/*
 * Picks a black 200×100 picture, sets the toggle and two sliders, and types WM; the shown bitmap
 * must keep the 100-pixel height and have at least one pixel with red above zero on row 50.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class PictureWaterActivityTest {
    @Test
    public void typedTextIsDrawnOverThePickedPicture() throws Exception {
        PictureWaterActivity activity = Robolectric.buildActivity(PictureWaterActivity.class).setup().get();
        int[] pixels = new int[200 * 100];
        java.util.Arrays.fill(pixels, Color.BLACK);
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write(activity, "black.png", pixels, 200));
        activity.binding.toggle.check(activity.binding.button1.getId());
        activity.binding.seekbar1.setValue(80);
        activity.binding.seekbar3.setValue(255);
        activity.binding.textInputEditText.setText("WM");
        // The bitmap is read with no wait, so the redraw must be done by the time setText returns.
        Bitmap shown = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        int lit = 0;
        // On a black background any red above zero on the middle row comes from the drawn text.
        for (int x = 0; x < 200; x++) lit += Color.red(shown.getPixel(x, 50)) > 0 ? 1 : 0;
        assertTrue(lit > 0);
        assertEquals(100, shown.getHeight());
    }
}
