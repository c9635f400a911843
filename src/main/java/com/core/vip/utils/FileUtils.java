/*
 * Copies a file, creating parent folders and replacing any existing target; returns whether the
 * target exists afterwards, and copy errors propagate as IOException.
 */
package com.core.vip.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {
    public static boolean copyFile(String source, String destination) throws IOException {
        File target = new File(destination);
        target.getParentFile().mkdirs();
        Files.copy(new File(source).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target.exists();
    }
}
