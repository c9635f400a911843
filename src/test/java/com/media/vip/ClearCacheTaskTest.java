/*
 * Opens the colour-picture screen with write permission granted and taps its first menu item. It
 * waits for the media scanner to record the saved file. It then decodes that file and checks its
 * width against the first seek bar.
 */
package com.media.vip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.core.vip.utils.StorageUtils;
import com.synerel.activity.PictureColorMakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClearCacheTaskTest {
    // The folder and file name parts are hidden (""), so the picture lands at <storage>/Toolbox.
    @Test
    public void saveMenuWritesThePictureAndScansIt() throws Exception {
        // The permission is granted before the activity is built, so the save can run when the
        // menu is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PictureColorMakeActivity a = Robolectric.buildActivity(PictureColorMakeActivity.class).setup().get();
        File saved = new File(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName);
        shadowOf(a).clickMenuItem(0);
        // Polls up to 200 rounds: a 25 ms sleep, then 20 ms of main-looper time. The loop stops as
        // soon as any scanned path appears, so it waits about 5 seconds of sleep at most.
        for (int i = 0; i < 200 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The scanned path must be the absolute path of the expected file.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The width of the saved PNG must equal the first seek bar's value, truncated to an int.
        assertEquals((int) a.binding.seekbar1.getValue(), png.getWidth());
    }
}
