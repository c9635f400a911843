package com.core.vip.utils;

import java.io.File;

/** Storage pieces beside StorageUtils: the audio folder, and checking and making folders. */
public final class AppConfig {

    public static final class Keys {
        public static final String audioFolder = StorageUtils.Keys.folderName + "/Audio";
        public static final String SEPARATOR = File.separator;
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean createDir(String path) {
        return new File(path).mkdirs();
    }
}
