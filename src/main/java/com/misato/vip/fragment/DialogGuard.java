package com.misato.vip.fragment;

import java.util.HashMap;

/**
 * Remembers which warning dialogs were shown, and decodes the hidden keys of TaskRunnable.
 */
public final class DialogGuard {
    public static final HashMap<String, Boolean> shownDialogs = new HashMap<>();

    // Hex-decodes the input and unchains it with a running XOR
    public static String decode(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 0x35;
            byte last = (byte) (bytes[0] ^ 0x1f);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
