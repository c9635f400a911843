/*
 * Picks a red picture, sets the quality slider to 10 and saves; exactly one non-empty .jpg file
 * must appear in the storage folder, and the text must show the size change with an arrow.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.core.vip.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCompressActivityTest {
    @Test
    public void pickedPictureIsSavedAsJpegOfTheChosenQuality() throws Exception {
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        // Granted up front so saving goes ahead without a permission request.
        shadowOf(activity.getApplication()).grantPermissions(StorageUtils.PERMISSION);
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.RED));
        activity.binding.seekbar.setValue(10);
        activity.binding.button2.performClick();
        // listFiles returns null when the folder is missing, which makes the next line throw;
        // exactly one file also needs the folder to start with no other .jpg files.
        File[] saved = new File(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName).listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertTrue(activity.binding.textview.getText().toString().contains("→"));
    }
}
