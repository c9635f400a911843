/*
 * Decodes lowercase hex text to UTF-8 with a chained XOR: the first byte is XORed with 0x1b, and
 * each later byte with the previously restored byte and 0x3e. Errors, including empty input, are
 * printed and yield "".
 */
package com.core.vip.utils;

public final class HexXorDecoderA {

    public static String decode(String src) {
        try {
            int len = src.length() / 2;
            char[] chars = src.toCharArray();
            String hexChars = "0123456789abcdef";

            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (hexChars.indexOf(chars[pos]) << 4 | hexChars.indexOf(chars[pos + 1]));
            }

            byte initialKey = 0x1b;
            int mask = 0x3e;

            // 每个字节与前一个已还原字节及掩码异或
            bytes[0] = (byte) (bytes[0] ^ initialKey);
            for (int i = 1; i < len; i++) {
                // bytes[i - 1] is already restored, so order matters; e.g. raw 0x50 after restored
                // 0x41 gives 0x50 ^ 0x41 ^ 0x3e = 0x2f.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ mask);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
