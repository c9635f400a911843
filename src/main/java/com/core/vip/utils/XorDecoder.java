/*
 * Uses the same chained decoding as CommonUtils.decodeString, but with seed 118 for the first byte
 * and 58 as the constant key. Strings encoded for one decoder do not decode correctly with the
 * other.
 */
package com.core.vip.utils;

public final class XorDecoder {

    public static String decode(String hex) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            String digits = "0123456789abcdef";

            byte xorKey = 58;

            byte seed = 118;

            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int position = i * 2;
                bytes[i] = (byte) ((digits.indexOf(chars[position]) << 4) | digits.indexOf(chars[position + 1]));
            }
            // Each later byte is XORed with the previous decoded byte and 58. Empty input throws
            // on bytes[0], and the catch returns "".
            byte b = (byte) (bytes[0] ^ seed);
            bytes[0] = b;
            for (int i2 = 1; i2 < len; i2++) {
                b = (byte) (b ^ bytes[i2] ^ xorKey);
                bytes[i2] = b;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
