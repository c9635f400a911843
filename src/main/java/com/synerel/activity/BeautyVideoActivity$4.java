/*
 * Holds its BeautyVideoActivity and provides stringDecrypt, which turns a string of character
 * pairs into text by chained XOR.
 */
package com.synerel.activity;

/** The video detail request of BeautyVideoActivity: owner of the play step that follows it. */
public final class BeautyVideoActivity$4 {
    public final BeautyVideoActivity activity;

    public BeautyVideoActivity$4(BeautyVideoActivity activity) {
        this.activity = activity;
    }

    public static String stringDecrypt(String str) {
        try {
            // An odd trailing character is ignored; input shorter than two characters throws at
            // index 0 and returns an empty string.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] array = new byte[length];
            for (int i = 0; i < length; ++i) {
                final int n2 = i * 2;
                final int n3 = "".indexOf(charArray[n2]) << 4;
                final int indexOf2 = "".indexOf(charArray[n2 + 1]);
                array[i] = (byte) (indexOf2 | n3);
            }
            final byte b = (byte) 120;
            // The first byte is XORed with 0x5E, and each later byte with key 120 and the decoded
            // byte before it. Example: 0x10, 0x20 give 0x4e, then 0x4e^0x20^0x78 = 0x16.
            array[0] = (byte) (0x5E ^ array[0]);
            for (int j = 1; j < length; ++j) {
                final byte h = array[j];
                array[j] = (byte) (array[j - 1] ^ h ^ b);
            }
            return new String(array, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
