/*
 * Gathers storage helpers around one external folder. getBaseDir gives the storage root and
 * requestPermission runs a consumer once write access is granted, asking through a dialog and
 * XXPermissions when it is not. saveFile runs that consumer and turns any exception into false.
 * getPathFromUri resolves a content address to a readable file path.
 */
package com.core.vip.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hjq.permissions.XXPermissions;
import com.media.vip.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.Consumer;

public final class StorageUtils {
    /**
     * The one permission that is both checked and requested here.
     */
    public static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static final class Keys {
        public static final String folderName = "Toolbox";
        /**
         * These paths are relative to getBaseDir, and callers join them to it.
         */
        public static final String videoFolder = "Toolbox/Video";
        public static final String downloadDir = "Toolbox/Download";
    }

    public static String getBaseDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /** Runs consumer with the activity once storage access is granted, asking first if needed. */
    public static void requestPermission(Activity activity, Consumer<Activity> consumer) {
        // When access is already granted, the consumer runs at once with no dialog.
        if (XXPermissions.isGranted(activity, PERMISSION)) {
            saveFile(activity, consumer);
            return;
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setMessage(R.string.x_utils_storage_permission)
                .setNegativeButton(android.R.string.cancel, null).create();
        // The button is set after create so the lambda can capture the dialog itself for
        // PermissionResultCallback, along with a fresh one-element boolean array.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (d, w) ->
                new XXPermissions(activity).permission(PERMISSION).request(new PermissionResultCallback(activity, dialog, consumer, new boolean[1])));
        dialog.show();
    }

    /**
     * Returns false instead of throwing, for example when BitmapSaveCallback fails to write, so a
     * caller can tell failure apart without a try block.
     */
    public static boolean saveFile(Activity activity, Consumer consumer) {
        try {
            consumer.accept(activity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A file path for the uri: its own path, the media store's, or a copy in the cache. */
    public static String getPathFromUri(Context context, Uri uri) {
        // A file address already carries a real path.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // Asks the provider for the _data column. A null cursor, a missing row, a null value or a
        // thrown query all fall through to the copy below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback: the content is copied into the cache dir under the last path segment, with
        // every character other than a letter, digit, underscore, dot or dash replaced by an
        // underscore. For example, "my song (1).mp3" becomes "my_song__1_.mp3", and a null segment
        // gives "null".
        File file = new File(context.getCacheDir(), String.valueOf(uri.getLastPathSegment()).replaceAll("[^\\w.-]", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // REPLACE_EXISTING means a later address with the same sanitized name overwrites the
            // earlier copy.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null when the stream cannot be opened or copied.
            return null;
        }
        return file.getAbsolutePath();
    }
}
