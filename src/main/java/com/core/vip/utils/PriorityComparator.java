/*
 * Sorts HashMap entries by one field read under a decoded key. Entries whose field text equals a
 * decoded marker come first and tie with each other. All other entries are ordered by
 * String.compareTo of the field text, where a missing field reads as "null". Its decode uses 0x70
 * for the first byte and 0x20 for the chain.
 */
package com.core.vip.utils;

import java.util.Comparator;
import java.util.HashMap;

public final class PriorityComparator implements Comparator {

    public static String decode(String s) {
        try {
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            String str = "0123456789abcdef";

            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int index = i * 2;

                bytes[i] = (byte) (str.indexOf(chars[index]) << 4 | str.indexOf(chars[index + 1]));

            }

            byte h = (byte) (bytes[0] ^ 0x70);
            byte h2 = 0x20;
            bytes[0] = h;
            for (int i = 1; i < len; i++) {
                h = (byte) (bytes[i] ^ h ^ h2);
                bytes[i] = h;
            }


            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public final int compare(final Object m1, final Object m2) {
        // Unchecked casts: any argument that is not a HashMap throws ClassCastException.
        final HashMap<String, Object> map1 = (HashMap<String, Object>) m1;
        final HashMap<String, Object> map2 = (HashMap<String, Object>) m2;
        // Trace: if only m1 has the marker, the result is -1 and m1 sorts first; if only m2 has
        // it, 1; if both have it, 0; otherwise the two field texts are compared.
        return String.valueOf(map1.get(decode("003927373027"))).equals(decode("53")) ? (String.valueOf(map2.get(decode("003927373027"))).equals(decode("53")) ? 0 : -1) : (String.valueOf(map2.get(decode("003927373027"))).equals(decode("53")) ? 1 : String.valueOf(map1.get(decode("003927373027"))).compareTo(String.valueOf(map2.get(decode("003927373027")))));
    }
}
