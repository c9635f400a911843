/*
 * Pairs an intent extra's key, decoded once in the constructor, with its plain value;
 * SwitchRouteUtil puts the pair on an intent.
 */
package com.core.vip.utils;

/** One intent extra: its encoded key, decoded here, and its value. */
public final class IntentWrapper {
    public final String key;
    public final String value;

    public IntentWrapper(String encodedKey, String value) {
        this.key = decodeString(encodedKey);
        this.value = value;
    }

    /**
     * Uses the same pair-and-chained-XOR scheme as the other decoders, with its own mask and key.
     * An input that fails to decode yields an empty key, so the extra is then stored under an
     * empty name.
     */
    public static String decodeString(String encrypted) {
        try {
            int length = encrypted.length() / 2;
            char[] cArray = encrypted.toCharArray();
            byte[] bArray = new byte[length];
            for (int i = 0; i < length; i++) {
                bArray[i] = (byte) (("".indexOf(cArray[i * 2]) << 4) | "".indexOf(cArray[i * 2 + 1]));
            }
            byte x = (byte) 104;
            int prevByte = bArray[0] ^ 0x6a;
            bArray[0] = (byte) prevByte;
            for (int i = 1; i < length; i++) {
                int currentByte = prevByte ^ bArray[i] ^ x;
                bArray[i] = (byte) currentByte;
                prevByte = currentByte;
            }
            return new String(bArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
