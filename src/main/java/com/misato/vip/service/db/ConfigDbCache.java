/*
 * Stores settings as JSON strings in one SharedPreferences file, whose name prefsName decodes on
 * every call. get returns the stored value, or the JSON of the default object when the key is
 * missing, parsed in a shape chosen from the default's class. put overwrites a key with the JSON
 * of the value.
 */
package com.misato.vip.service.db;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misato.vip.application.Application;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class ConfigDbCache {
    public static final int privateMode;

    static {
        privateMode = 0;
        prefsName();
    }

    public static String prefsName() {
        try {
            // Same chained XOR as the other decoders, fixed at 13 bytes, with keys 0x48 and 105;
            // any failure yields "".
            char[] chars = "2b656b696b6858556568616667".toCharArray();
            byte[] data = new byte[13];
            for (int i = 0; i < 13; i++) {
                data[i] = (byte)((("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            byte previous = (byte) (data[0] ^ 0x48);
            data[0] = previous;
            for (int i = 1; i < 13; i++) {
                previous = (byte) (previous ^ data[i] ^ 105);
                data[i] = previous;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // The stored JSON falls back to the given default value
    public static Object get(Object type, String key) {
        SharedPreferences prefs = Application.instance.getSharedPreferences(prefsName(), privateMode);
        String dataString = prefs.getString(key, new Gson().toJson(type));
        Type tokenType;
        if (type instanceof HashMap) {
            tokenType = new TypeToken<HashMap<?, ?>>() {
            }.getType();
        } else if (type instanceof ArrayList) {
            tokenType = new TypeToken<ArrayList<HashMap<?, ?>>>() {
            }.getType();
        } else {
            // With a plain Object token, Gson returns a String for a JSON string and a Double for
            // a JSON number.
            tokenType = new TypeToken<Object>() {
            }.getType();
        }
        return new Gson().fromJson(dataString, tokenType);
    }

    public static void put(Object type, String key) {
        SharedPreferences prefs = Application.instance.getSharedPreferences(prefsName(), privateMode);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(key, new Gson().toJson(type)).apply();
    }
}
