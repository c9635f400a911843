/*
 * Writes an 8x8 frame whose top row is red into the storage base directory, then picks a solid
 * green photo through the first button. It applies the frame from the list and saves. Native
 * graphics mode makes the pixels read back real colour values.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.core.vip.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarMakeActivityTest {
    @Test
    public void chosenFrameIsDrawnOverThePhotoAndSaved() throws Exception {
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Only row 0 is red; a new ARGB_8888 bitmap starts fully transparent, so the photo shows
        // through everywhere else.
        for (int i = 0; i < 8; i++) frame.setPixel(i, 0, Color.RED);
        try (FileOutputStream out = new FileOutputStream(StorageUtils.getBaseDir() + "frame.png")) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AvatarMakeActivity activity = Robolectric.buildActivity(AvatarMakeActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(StorageUtils.PERMISSION);
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.GREEN));
        // The frame list fills asynchronously, and the wait ends once it holds one child, which is
        // the frame file written above.
        PickedPicture.await(() -> activity.binding.rv.getChildCount() == 1);
        activity.binding.rv.getChildAt(0).performClick();
        Bitmap made = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        // x = 8 lies outside the 8-pixel frame, so the result is larger than the frame and the
        // frame was scaled over it. The red top row stays on top, and green photo pixels show
        // below it.
        assertEquals(Color.RED, made.getPixel(8, 0));
        assertEquals(Color.GREEN, made.getPixel(8, 8));
        activity.binding.button3.performClick();
        // Saving must leave at least one file in the output folder.
        assertTrue(new File(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName).list().length > 0);
    }
}
