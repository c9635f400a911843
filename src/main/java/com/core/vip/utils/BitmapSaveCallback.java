/*
 * Saves a bitmap to external storage as a PNG and reports where it went. accept joins
 * StorageUtils.getBaseDir(), the directory and the file name into a path, creates any missing
 * parent folders, writes the image, and then stores the absolute path in the shared
 * AtomicReference.
 */
package com.core.vip.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Writes the bitmap as PNG under the storage base dir and hands its path to file. */
public final class BitmapSaveCallback implements Consumer {
    public final Bitmap bitmap;
    public final String directory;
    public final String fileName;
    /**
     * Receives the path only after the write succeeds, so on failure it keeps whatever it held
     * before.
     */
    public final AtomicReference file;

    public BitmapSaveCallback(Bitmap bitmap, String directory, String fileName, AtomicReference file) {
        this.bitmap = bitmap;
        this.directory = directory;
        this.fileName = fileName;
        this.file = file;
    }

    @Override
    public void accept(Object activity) {
        File target = new File(StorageUtils.getBaseDir() + directory, fileName);
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Rethrown unchecked because Consumer.accept cannot declare IOException;
            // StorageUtils.saveFile catches it and returns false.
            throw new UncheckedIOException(e);
        }
        file.set(target.getAbsolutePath());
    }
}
