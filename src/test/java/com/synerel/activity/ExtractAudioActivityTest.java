/*
 * Picks a small file for the extract screen, runs it, and checks that its bytes arrive unchanged
 * at the audio folder path and that this path is passed to the media scanner. The second test
 * deletes the picked file before running and checks that the loading dialog still closes.
 */
package com.synerel.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.core.vip.utils.AppConfig;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ExtractAudioActivityTest {
    // The output name's parts are hidden (""), so the copy is written at the audio folder's path.
    @Test
    public void pickedVideoIsCopiedToTheAudioFolderAndScanned() throws Exception {
        ExtractAudioActivity a = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        File video = new File(a.getCacheDir(), "clip.mp4");
        // Four known bytes make the output easy to compare byte for byte.
        Files.write(video.toPath(), new byte[]{1, 2, 3, 4});
        PickedPicture.pick(a, a.binding.button1, Uri.fromFile(video));
        // The picked file's path appears in the path field.
        assertEquals(video.getPath(), a.binding.path.getText().toString());
        a.binding.button2.performClick();
        String out = StorageUtils.getBaseDir() + AppConfig.Keys.audioFolder;
        // The work finishes asynchronously, so the test waits until the output path shows up among
        // the scanned paths.
        PickedPicture.await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(out));
        // Exactly one path is scanned, and it is the output path.
        assertEquals(java.util.Set.of(out), ShadowMediaScannerConnection.getSavedPaths());
        // The bytes equal the input's, so the file was copied as it is.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(out).toPath()));
    }

    // A picked file that can no longer be read closes the loading dialog.
    @Test
    public void unreadablePickedFileClosesTheLoadingDialog() throws Exception {
        ExtractAudioActivity a = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        File video = new File(a.getCacheDir(), "gone.mp4");
        Files.write(video.toPath(), new byte[]{1});
        PickedPicture.pick(a, a.binding.button1, Uri.fromFile(video));
        // The file is deleted after the pick but before the run, so the stored path points at
        // nothing.
        video.delete();
        a.binding.button2.performClick();
        // The dialog opens on click, before the failed read.
        assertTrue(CommonUtils.loadingDialog.isShowing());
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }
}
