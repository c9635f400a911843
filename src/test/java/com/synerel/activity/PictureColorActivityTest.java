/*
 * Picks a 16×16 picture of the single colour 0x10, 0x30, 0x50 and expects the text to read
 * #103050, the picture's dominant colour in upper-case hex.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureColorActivityTest {
    @Test
    public void showsTheDominantColourOfThePickedPicture() throws Exception {
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        // PNG is lossless, so the one colour reaches the activity unchanged.
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.rgb(0x10, 0x30, 0x50)));
        assertEquals("#103050", activity.binding.textview.getText().toString());
    }
}
