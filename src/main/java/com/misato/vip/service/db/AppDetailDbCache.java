/*
 * Holds app detail lists and per-key extra maps in memory, both keyed by the same string. The
 * static block loads both maps once, on first use of the class, from two SharedPreferences files
 * whose values are JSON strings. hasCache checks both maps, and queryAppDetails filters and pages
 * the cached list.
 */
package com.misato.vip.service.db;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misato.vip.application.Application;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class AppDetailDbCache {
    public static final HashMap<String, ArrayList<AppDetailsEntity>> appDetailsCache = new HashMap<>();
    public static final HashMap<String, HashMap<String, Object>> extraCache = new HashMap<>();

    static {
        decryptString("7b4e7f4c537e7770714c52766a");
        decryptString("5b6e7f504c7a657854437d7d7472");
        appDetailsCache.clear();
        extraCache.clear();
        // Needs Application.instance to be set before the class is first touched; entries whose
        // value is not a String are skipped.
        SharedPreferences prefs = Application.instance.getSharedPreferences(decryptString("5b6e7f504c7a657854437d7d7472"), 0);
        SharedPreferences prefs2 = Application.instance.getSharedPreferences(decryptString("7b4e7f4c537e7770714c52766a"), 0);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                String updateTime = (String) entry.getValue();
                Type type = new TypeToken<ArrayList<AppDetailsEntity>>() {
                }.getType();
                appDetailsCache.put(entry.getKey(), new Gson().fromJson(updateTime, type));
            }
        }
        for (Map.Entry<String, ?> entry : prefs2.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                String updateTime = (String) entry.getValue();
                Type type2 = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                extraCache.put(entry.getKey(), new Gson().fromJson(updateTime, type2));
            }
        }
    }

    public static Boolean hasCache(String serverUrl) {
        // True only when both maps hold the key, so a key loaded from just one file counts as
        // uncached.
        return extraCache.containsKey(serverUrl) && appDetailsCache.containsKey(serverUrl);
    }

    public static ArrayList<AppDetailsEntity> queryAppDetails(String serverUrl, Integer defValue, String name) {
        ArrayList<AppDetailsEntity> list = appDetailsCache.get(serverUrl);
        if (list == null) { // 获取信息为空
            return new ArrayList<>();
        }
        // Keeps entries whose getName_all contains name, case-sensitively, and collects them into
        // a new list, so the cached list is left unchanged.
        if (StringUtils.isNotEmpty(name)) {
            list = new ArrayList<>(list.stream().filter(new NameFilter(name)).collect(Collectors.toList()));
        }
        // Pages hold 20 entries and start at 1
        int capacity = (defValue - 1) * 20;
        int length = capacity + 20;
        // Example: page 3 gives start 40 and end 60. With 45 entries it returns items 40 to 44,
        // and with exactly 40 it returns an empty sublist. The page must be at least 1, since a
        // negative start would reach subList.
        if (capacity > list.size()) {
            return new ArrayList<>();
        }
        // Copied so that callers can change the result without changing the cache.
        return new ArrayList<>(list.subList(capacity, Math.min(length, list.size())));
    }

    // Decodes a hex string with a chained XOR
    public static String decryptString(String encryptedText) {
        // Same scheme as the other decoders, with first key 0x3a and chain key 127.
        String result = "";
        try {
            int dataLength = encryptedText.length() / 2;
            char[] chars = encryptedText.toCharArray();
            byte[] data = new byte[dataLength];
            for (int i = 0; i < dataLength; i++) {
                data[i] = (byte)((("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            byte previous = (byte) (data[0] ^ 0x3a);
            data[0] = previous;
            for (int i = 1; i < dataLength; i++) {
                previous = (byte) (previous ^ data[i] ^ 127);
                data[i] = previous;
            }
            result = new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
