/*
 * Keeps key-value settings read from ConfigDbCache, under a key produced by decodeString, in a
 * static map for reuse. get fills the cache on first use and then answers each lookup from it.
 */
package com.media.vip;

import com.misato.vip.service.db.ConfigDbCache;

import java.util.HashMap;
import java.util.Map;

public final class SettingsStore {
    /**
     * Empty means not yet loaded, so if the stored map is empty every get reloads it.
     */
    public static final HashMap<String, Object> cache;

    static {
        final String CACHE_KEY = decodeString();
        cache = new HashMap<>();
    }

    /**
     * Decodes one fixed hex constant with the same running-XOR scheme as the other decoders, using
     * 0x33 for the first byte and 0x55 after it; any failure is printed and gives an empty string.
     */
    public static String decodeString() {
        try {
            final String hexStr = "5057575e586f7e4e5556667a4a5556";
            final int length = hexStr.length();
            final int half = length / 2;
            final char[] hexChars = hexStr.toCharArray();
            final byte[] bytes = new byte[half];
            for (int i = 0; i < half; i++) {
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte prev = (byte) (bytes[0] ^ 0x33); // 初始值
            bytes[0] = prev;
            for (int i = 1; i < half; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ 0x55);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Object get(String name) {
        if (cache.isEmpty()) {
            String CACHE_KEY = decodeString();
            cache.putAll((Map) ConfigDbCache.get(new HashMap<>(), CACHE_KEY));
        }
        return cache.get(name);
    }
}
