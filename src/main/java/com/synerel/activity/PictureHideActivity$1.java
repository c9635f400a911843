/*
 * Carries progress and the finished bitmap from the worker thread in PictureHideActivity.hide back
 * to the screen, and saves a result on request. Each report is posted with runOnUiThread because
 * views may only be touched on the main thread.
 */
package com.synerel.activity;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;

/** Progress and result of hiding one picture in another; saves the result. */
public final class PictureHideActivity$1 {
    public static int hideCode;
    public final PictureHideActivity this$0;
    public final PictureHideActivity activity;

    public PictureHideActivity$1(PictureHideActivity activity) {
        this.this$0 = activity;
        this.activity = activity;
    }

    public void onProgress(float progress) {
        activity.runOnUiThread(new ProgressUpdateRunnable(this, progress));
    }

    public void onResult(Bitmap bitmap) {
        // Stored on the worker thread before the UI post, so result is already set when the posted
        // runnable runs.
        activity.result = bitmap;
        activity.runOnUiThread(new MultiTaskRunnable(1, this, bitmap));
    }

    public void saveResult(Bitmap bitmap) {
        // Saved as PNG, which is lossless and keeps the alpha channel the effect depends on; the
        // name is the current time in milliseconds.
        String path = CommonUtils.saveBitmap(activity, bitmap, StorageUtils.Keys.folderName + "/", System.currentTimeMillis() + ".png");
        // A null path means saving failed; only a saved file is scanned, so it shows up in media
        // listings.
        if (path != null) {
            MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, new MediaScanCompletedListener(this, path, 0));
        }
    }

    public static String decodeString(String str) {
        // Each pair of characters gives one byte: the first character's index in the lookup string
        // is the high four bits and the second's the low four. The first byte is then XORed with a
        // fixed key, and each later byte with the previous result and a second key. Any exception
        // prints its trace and returns an empty string.
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | ("".indexOf(chars[i * 2]) << 4));
            }
            byte b = (byte) (bytes[0] ^ 0x2a);
            bytes[0] = b;
            for (int i = 1; i < length; i++) {
                b = (byte) (b ^ bytes[i] ^ 0x1c);
                bytes[i] = b;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
