/*
 * Picks a solid red picture and expects the card to be shown with the image turned grey.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureGreyActivityTest {
    @Test
    public void pickedPictureIsShownInGrey() throws Exception {
        PictureGreyActivity activity = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.RED));
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
        // Every channel must be 76, which is 255 × 0.299 rounded down; pixel (3, 3) lies inside
        // the 16×16 picture.
        assertEquals(Color.rgb(76, 76, 76), ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap().getPixel(3, 3));
    }
}
