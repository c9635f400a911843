/*
 * Checks the starting state of the colour picture maker: the shown bitmap's width and height must
 * equal the two slider values and its pixels must be black.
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
public class PictureColorMakeActivityTest {
    @Test
    public void opensWithASolidPictureOfTheSliderSize() {
        PictureColorMakeActivity activity = Robolectric.buildActivity(PictureColorMakeActivity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        // The sliders hold floats, cast to int for the comparison.
        assertEquals((int) activity.binding.seekbar1.getValue(), shown.getWidth());
        assertEquals((int) activity.binding.seekbar2.getValue(), shown.getHeight());
        // Reading pixel (10, 10) needs both slider values above 10.
        assertEquals(Color.BLACK, shown.getPixel(10, 10));
    }
}
