/*
 * Picks a 30×30 picture, red in the top ten rows and green below, and expects three rows of
 * pieces, each piece 10 pixels wide, with the first row cut from red and the third from green.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureNineActivityTest {
    @Test
    public void pickedPictureIsCutIntoNinePieces() throws Exception {
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        int[] pixels = new int[30 * 30];
        // i / 30 is the row, so rows 0 to 9 are red and rows 10 to 29 green.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i / 30 < 10 ? Color.RED : Color.GREEN;
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write(activity, "nine.png", pixels, 30));
        PickedPicture.await(() -> activity.binding.layoutResult.getChildCount() == 3);
        assertEquals(3, activity.binding.layoutResult.getChildCount());
        // From the first and third row, the image view at child index 2 is taken.
        Bitmap first = ((BitmapDrawable) ((ImageView) ((ViewGroup) activity.binding.layoutResult.getChildAt(0)).getChildAt(2)).getDrawable()).getBitmap();
        Bitmap last = ((BitmapDrawable) ((ImageView) ((ViewGroup) activity.binding.layoutResult.getChildAt(2)).getChildAt(2)).getDrawable()).getBitmap();
        // 30 pixels cut three ways give 10.
        assertEquals(10, first.getWidth());
        assertEquals(Color.RED, first.getPixel(5, 5));
        assertEquals(Color.GREEN, last.getPixel(5, 5));
    }
}
