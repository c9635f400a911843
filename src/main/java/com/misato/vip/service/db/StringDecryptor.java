/*
 * Decodes hex strings with the same chained XOR as the other decoders, here with first key 0x25
 * and chain key 115.
 */
package com.misato.vip.service.db;

public final class StringDecryptor {
    static {
        decrypt("437c68727458487666664d477d6f");
        decrypt("467f727b7c7d");
    }

    // Decodes a hex string with a chained XOR
    public static String decrypt(String encryptedText) {
        // Returns "" if decoding throws, for example on empty input, where data[0] does not exist;
        // hex digits must be lowercase to decode correctly.
        String result = "";
        try {
            int dataLength = encryptedText.length() / 2;
            char[] chars = encryptedText.toCharArray();
            byte[] data = new byte[dataLength];
            for (int i = 0; i < dataLength; i++) {
                data[i] = (byte)((("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            byte previous = (byte) (data[0] ^ 0x25);
            data[0] = previous;
            for (int i = 1; i < dataLength; i++) {
                previous = (byte) (previous ^ data[i] ^ 115);
                data[i] = previous;
            }
            result = new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
