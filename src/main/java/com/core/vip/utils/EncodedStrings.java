/*
 * Holds three string tables (ten digits, four units and five section units) that are built once at
 * class load by decoding stored strings with decodeString.
 */
package com.core.vip.utils;

/** Numeral tables for spelling numbers out, stored encoded. */
public final class EncodedStrings {
    public static final String[] digits = {decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""),
            decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")};
    public static final String[] units = {decodeString(""), decodeString(""), decodeString(""), decodeString("")};
    public static final String[] sectionUnits = {decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")};

    /**
     * Uses the same pair-and-chained-XOR scheme as DialogHost.decodeHexXor but with its own mask
     * and key, so a string encoded for one decoder does not decode with the other. On any
     * exception it prints and returns an empty string, so a table entry can end up empty.
     */
    public static String decodeString(String encrypted) {
        try {
            int length = encrypted.length() / 2;
            char[] cArray = encrypted.toCharArray();
            byte[] bArray = new byte[length];
            for (int i = 0; i < length; i++) {
                bArray[i] = (byte) (("".indexOf(cArray[i * 2]) << 4) | "".indexOf(cArray[i * 2 + 1]));
            }
            byte x = (byte) 67;
            int prevByte = bArray[0] ^ 0x59;
            bArray[0] = (byte) prevByte;
            for (int i = 1; i < length; i++) {
                // Each decoded byte feeds the next, so one wrong byte spoils the rest of the
                // string.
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
