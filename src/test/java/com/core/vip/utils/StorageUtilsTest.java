/*
 * Grants the storage permission, then asks StorageUtils to request it with a callback that saves a
 * 4x4 bitmap. It checks the reported path and that the written file is not empty. The plain
 * Application in the config replaces the app's own.
 */
package com.core.vip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageUtilsTest {
    @Test
    public void savesThePictureUnderTheAppFolderOnceStorageIsGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The permission is granted beforehand because the test reads the path right after the
        // request returns.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(StorageUtils.PERMISSION);
        AtomicReference<String> path = new AtomicReference<>();
        StorageUtils.requestPermission(activity, new BitmapSaveCallback(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888),
                StorageUtils.Keys.folderName + "/", "a.png", path));
        // The expected path is the base directory, then the app folder, then the file name.
        assertEquals(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + "/a.png", path.get());
        assertTrue(new File(path.get()).length() > 0);
    }
}
