/*
 * Builds test pictures and performs the pick-and-wait steps the activity tests share: pictures are
 * written as PNG files in the activity's cache directory and returned as file Uris, which pick
 * hands back as the result of the picker request the clicked button started. An in-memory PNG can
 * serve as a mock server body, and await polls a condition while the main looper runs.
 */
package com.synerel.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/** Writes a test picture and hands it back to the app's picker as the system would. */
final class PickedPicture {
    static Uri write(Activity activity, String name, int[] pixels, int width) throws Exception {
        // The height is pixels.length / width, so 900 pixels at width 30 make 30 rows.
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, pixels.length / width, Bitmap.Config.ARGB_8888);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Uri solid(Activity activity, int color) throws Exception {
        int[] pixels = new int[16 * 16];
        java.util.Arrays.fill(pixels, color);
        return write(activity, "solid.png", pixels, 16);
    }

    static void pick(Activity activity, View button, Uri uri) {
        button.performClick();
        // The started request's intent goes back with the result so the activity can match the
        // two.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    static okio.Buffer png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        okio.Buffer buffer = new okio.Buffer();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, buffer.outputStream());
        return buffer;
    }

    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 200 rounds, so callers check the outcome themselves; each round
        // sleeps 25 ms and advances the main looper by 20 ms.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }
}
