/*
 * Runs the same pair-to-byte XOR chain as the other decoders, with a first-byte mask of 0x25,
 * twice at class load, and keeps no output.
 */
package com.core.vip.utils;

public final class StringDecryptUtil {

    static {
        decodeString("");
        decodeString("");
    }

    // Decodes the string and discards the result
    public static void decodeString(String encrypted2) {
        try {
            int length = encrypted2.length() / 2;
            char[] cArray = encrypted2.toCharArray();
            byte[] bArray = new byte[length];
            for (int i = 0; i < length; i++) {
                bArray[i] = (byte) (("".indexOf(cArray[i * 2]) << 4) | "".indexOf(cArray[i * 2 + 1]));
            }
            // initValue is a compile-time constant, so it reads 0 here even though it is declared
            // after the static block, making the key 0x74.
            byte x = (byte) (StringDecryptUtil.initValue ^ 0x74);
            int prevByte = bArray[0] ^ 0x25;
            bArray[0] = (byte) prevByte;
            int i = 1;
            for (; i < length; i++) {
                int currentByte = prevByte ^ bArray[i] ^ x;
                bArray[i] = (byte) currentByte;
                prevByte = currentByte;
            }
            new String(bArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public static final int initValue = 0;
}
