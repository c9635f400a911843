/*
 * Picks a 20×20 picture, black in the left ten columns and white in the right ten, and expects the
 * sketch to draw black only along the edge between them.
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
public class PictureSketchActivityTest {
    @Test
    public void edgesOfThePickedPictureBecomePencilLines() throws Exception {
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        int[] pixels = new int[20 * 20];
        // i % 20 is the column.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i % 20 < 10 ? Color.BLACK : Color.WHITE;
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write(activity, "edge.png", pixels, 20));
        PickedPicture.await(() -> activity.binding.img.getDrawable() instanceof BitmapDrawable);
        Bitmap sketch = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        // Column 9 touches the edge at column 10 and stays black, while column 0 inside the flat
        // black area turns white and column 15 stays white.
        assertEquals(Color.BLACK, sketch.getPixel(9, 10));
        assertEquals(Color.WHITE, sketch.getPixel(0, 10));
        assertEquals(Color.WHITE, sketch.getPixel(15, 10));
    }
}
