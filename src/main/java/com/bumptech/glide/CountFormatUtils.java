/*
 * Formats numbers for display: formatCount shrinks a count to a unit plus suffix and dpToPx turns
 * dp into whole pixels. formatCount's units and texts all come through xorHexDecode, which reads
 * hex pairs as bytes and undoes a chained XOR before reading UTF-8.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

import java.math.BigDecimal;

public final class CountFormatUtils {
    // Decodes a hex string whose bytes are chained together with XOR.
    public static String xorHexDecode(String encoded) {
        try {
            String hexDigits = "0123456789abcdef";
            // Two hex digits make one byte, so an odd-length string drops its last digit.
            byte[] bytes = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();

            int index;
            for(index = 0; index < bytes.length; ++index) {
                int offset = index * 2;
                // Only lowercase digits are found; any other character gives indexOf -1, and the
                // byte is built from that -1 without an error. E.g. "a3" gives (10 << 4) | 3 =
                // 163.
                bytes[index] = (byte)((hexDigits.indexOf(chars[offset]) << 4) | hexDigits.indexOf(chars[offset + 1]));
            }

            byte key = 1;
            // The first byte is XORed with 113 and each later one with the already decoded byte
            // before it and key, so decoding must run left to right.
            bytes[0] = (byte)(bytes[0] ^ 113);

            for(index = 1; index < bytes.length; ++index) {
                bytes[index] = (byte)(bytes[index] ^ bytes[index - 1] ^ key);
            }

            // The catch also turns any failure, such as indexing bytes[0] of an empty array, into
            // an empty result.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Formats a count, dividing it by a unit and appending that unit's suffix once it reaches the unit.
    public static StringBuffer formatCount(int value) {
        StringBuffer buffer = new StringBuffer();
        new BigDecimal(xorHexDecode("400001"));
        BigDecimal smallUnit = new BigDecimal(xorHexDecode("4000010101"));
        BigDecimal largeUnit = new BigDecimal(xorHexDecode("400001010101010101"));
        BigDecimal number = new BigDecimal(value);
        String digits;
        String suffix;
        // Below the small unit the count is shown as is; from the small unit to just below the
        // large one it is divided by the small unit, and from the large unit up by the large one,
        // each with its own suffix.
        if (number.compareTo(smallUnit) < 0) {
            digits = number.toString();
            suffix = "";
        } else if (number.compareTo(smallUnit) == 0 && number.compareTo(smallUnit) > 0
                || number.compareTo(largeUnit) < 0) {
            suffix = xorHexDecode("955d3e");
            digits = number.divide(smallUnit).toString();
        } else if (number.compareTo(largeUnit) != 0 && number.compareTo(largeUnit) <= 0) {
            digits = "";
            suffix = digits;
        } else {
            suffix = xorHexDecode("955f04");
            digits = number.divide(largeUnit).toString();
        }

        if (!"".equals(digits)) {
            // If the quotient holds the decoded separator and the character after it equals the
            // decoded test character, the text is cut at the separator; otherwise one character
            // past it is kept.
            int index = digits.indexOf(xorHexDecode("5f"));
            if (index != -1) {
                if (digits.substring(index + 1, index + 2).equals(xorHexDecode("41"))) {
                    buffer.append(digits.substring(0, index));
                    buffer.append(suffix);
                } else {
                    buffer.append(digits.substring(0, index + 2));
                    buffer.append(suffix);
                }
            } else {
                buffer.append(digits);
                buffer.append(suffix);
            }
        }

        // When nothing was appended, a decoded fallback text is returned instead of an empty
        // buffer.
        if (buffer.length() == 0) {
            buffer.append(xorHexDecode("41"));
        }

        return buffer;
    }

    public static int dpToPx(Context context, float value) {
        // Unit 1 is COMPLEX_UNIT_DIP. Adding 0.5 before the cast rounds positive sizes, e.g. 10.4
        // px to 10 and 10.6 px to 11; a positive size that would round to 0 gives 1 so it never
        // vanishes.
        value = TypedValue.applyDimension(1, value, context.getResources().getDisplayMetrics());
        int px = (int)(value + 0.5);
        return px == 0 && value > 0.0F ? 1 : px;
    }
}
