package com.core.vip.utils;

/** commons-lang3's StringUtils plus the app's null helpers. */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    public static <T> T nvl(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }
}
