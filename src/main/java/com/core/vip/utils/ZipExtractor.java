/*
 * Streams a zip archive entry by entry, creating a directory for each directory entry and copying
 * each file entry's bytes under destDir. Any entry whose resolved path leaves destDir stops the
 * run with an IOException, and files already written stay in place.
 */
package com.core.vip.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
    /** Extracts every entry of the archive under destDir. */
    public static void unzip(String zipPath, String destDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File out = new File(destDir, entry.getName());
                String base = new File(destDir).getCanonicalPath() + File.separator;
                // Both sides end in a separator, so a sibling such as "/x/dest2" does not pass as
                // inside "/x/dest"; a name like "../a.txt" resolves above base and throws.
                if (!(out.getCanonicalPath() + File.separator).startsWith(base)) {
                    throw new IOException("Entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    // Reads only the current entry's bytes, and an existing file is overwritten.
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
