/*
 * Converts text to and from a dot-and-dash notation through two static maps filled once at class
 * load: morseByChar goes from code point to a 0/1 pattern, and charByMorse goes back again.
 * toMorse looks up each code point and fromMorse each slash-separated token, and both fall back to
 * plain binary digits when no entry exists. The static block fills the maps and stores its final
 * pair through register, with a pattern from decodeString.
 */
package com.core.vip.utils;

import java.util.HashMap;
import java.util.StringTokenizer;

import androidx.constraintlayout.core.state.MorseCodeChain;

public final class MorseCode {
    /**
     * Raw HashMap from Integer code point to 0/1 pattern, so readers cast the value to String.
     */
    public static final HashMap morseByChar = new HashMap();
    public static final HashMap charByMorse = new HashMap();

    static {
        // The nesting is evaluated innermost first: the call with "1f54", 'A' and 'B' runs, and
        // each returned Character is passed to the next outer call together with the next listed
        // character, up to '@'. Both maps are declared above this block, so they exist before it
        // runs.
        Character lastCharacter = MorseCodeChain.registerThenNext("1f555554545554",
                MorseCodeChain.registerThenNext("1f5454555454",
                MorseCodeChain.registerThenNext("1f5554555454",
                MorseCodeChain.registerThenNext("1e5455555554",
                MorseCodeChain.registerThenNext("1f54545454",
                MorseCodeChain.registerThenNext("1e54555554",
                MorseCodeChain.registerThenNext("1e5454545454",
                MorseCodeChain.registerThenNext("1e5555545555",
                MorseCodeChain.registerThenNext("1f54545555",
                MorseCodeChain.registerThenNext("1e5454555454",
                MorseCodeChain.registerThenNext("1e54545554",
                MorseCodeChain.registerThenNext("1e54555454",
                MorseCodeChain.registerThenNext("1e5454545455",
                MorseCodeChain.registerThenNext("1f5455555554",
                MorseCodeChain.registerThenNext("1f5554555455",
                MorseCodeChain.registerThenNext("1e5554555455",
                MorseCodeChain.registerThenNext("1f5454545454",
                MorseCodeChain.registerThenNext("1e55555554",
                MorseCodeChain.registerThenNext("1e55555455",
                MorseCodeChain.registerThenNext("1e55545555",
                MorseCodeChain.registerThenNext("1e54555555",
                MorseCodeChain.registerThenNext("1f55555555",
                MorseCodeChain.registerThenNext("1f55555554",
                MorseCodeChain.registerThenNext("1f55555455",
                MorseCodeChain.registerThenNext("1f55545555",
                MorseCodeChain.registerThenNext("1f54555555",
                MorseCodeChain.registerThenNext("1e55555555",
                MorseCodeChain.registerThenNext("1e555455",
                MorseCodeChain.registerThenNext("1e545455",
                MorseCodeChain.registerThenNext("1e545554",
                MorseCodeChain.registerThenNext("1f5455",
                MorseCodeChain.registerThenNext("1f555554",
                MorseCodeChain.registerThenNext("1f5554",
                MorseCodeChain.registerThenNext("1e",
                MorseCodeChain.registerThenNext("1f5555",
                MorseCodeChain.registerThenNext("1f5454",
                MorseCodeChain.registerThenNext("1e555454",
                MorseCodeChain.registerThenNext("1f545554",
                MorseCodeChain.registerThenNext("1e5555",
                MorseCodeChain.registerThenNext("1e54",
                MorseCodeChain.registerThenNext("1e55",
                MorseCodeChain.registerThenNext("1f545455",
                MorseCodeChain.registerThenNext("1e5454",
                MorseCodeChain.registerThenNext("1f545555",
                MorseCodeChain.registerThenNext("1f55",
                MorseCodeChain.registerThenNext("1f555555",
                MorseCodeChain.registerThenNext("1e5554",
                MorseCodeChain.registerThenNext("1f555454",
                MorseCodeChain.registerThenNext("1f",
                MorseCodeChain.registerThenNext("1e5455",
                MorseCodeChain.registerThenNext("1e545454",
                MorseCodeChain.registerThenNext("1e545555",
                MorseCodeChain.registerThenNext("1f54", 'A', 'B'), 'C'), 'D'),
                'E'), 'F'), 'G'), 'H'), 'I'), 'J'), 'K'), 'L'), 'M'), 'N'), 'O'), 'P'), 'Q'), 'R'), 'S'), 'T'), 'U'),
                'V'), 'W'), 'X'), 'Y'), 'Z'), '0'), '1'), '2'), '3'), '4'), '5'), '6'), '7'), '8'), '9'), '.'), ','),
                '?'), '\''), '!'), '/'), '('), ')'), '&'), ':'), ';'), '='), '+'), '-'), '_'), '"'), '$'), '@');

        register(decodeString("1f5455545454"), lastCharacter);
    }

    // Hex-decodes the input, then undoes the chained XOR over the bytes.
    public static String decodeString(String hex) {
        try {
            String hexChar = "0123456789abcdef";
            byte[] aByte = hex.getBytes();
            // An odd length drops the last character. An empty input leaves bytes empty, so
            // bytes[0] below throws and the catch returns an empty string.
            int lengthDiv2 = (int) (hex.length() / 2);
            byte[] bytes = new byte[lengthDiv2];
            for (int index = 0; index < lengthDiv2; index++) {
                aByte[index * 2] = (byte) (hexChar.indexOf(hex.charAt(index * 2)));
                aByte[index * 2 + 1] = (byte) hexChar.indexOf(hex.charAt(index * 2 + 1));
                // indexOf gives -1 for anything but a lowercase hex digit, and a -1 low digit sets
                // every bit of the byte.
                bytes[index] = (byte) (aByte[index * 2] << 4 | aByte[index * 2 + 1]);
            }
            byte b = 85;
            bytes[0] = (byte) (bytes[0] ^ 47);
            // Each byte is unmasked with its already decoded predecessor, so the order is fixed.
            // Raw bytes 0x10 0x20 give 0x10^47 = 0x3f, then 0x20^0x3f^85 = 0x4a.
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ b);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Every symbol, the last one included, is followed by '/', with 0 written as '.' and 1 as '-'.
     * Input is uppercased first, so "a" and "A" encode the same.
     */
    public final String toMorse(String str) {
        StringBuilder sb = new StringBuilder();
        String upperCase = str.toUpperCase();
        for (int i = 0; i < upperCase.codePointCount(0, upperCase.length()); i++) {
            int cursus = upperCase.codePointAt(upperCase.offsetByCodePoints(0, i));
            String morse = (String) morseByChar.get(cursus);
            // Unmapped code points fall back to binary: if 126 has no entry, toBinaryString gives
            // 1111110, which is written as ------. in the output.
            if (morse == null) {
                morse = Integer.toBinaryString(cursus);
            }
            sb.append(morse.replace('0', '.').replace('1', '-')).append('/');
        }
        return sb.toString();
    }

    /**
     * Reverses toMorse token by token. StringTokenizer skips empty tokens, so doubled or trailing
     * slashes add nothing.
     */
    public final String fromMorse(String str) {
        StringBuilder sb = new StringBuilder();
        StringTokenizer stringTokenizer = new StringTokenizer(str, String.valueOf('/'));
        while (stringTokenizer.hasMoreTokens()) {
            String bits = stringTokenizer.nextToken().replace('.', '0').replace('-', '1');
            Integer codePoint = (Integer) charByMorse.get(bits);
            // Unmapped tokens are read as binary, so "-.-" becomes 101, which is code point 5. A
            // token with other characters makes Integer.valueOf throw NumberFormatException, and a
            // value past the code point range makes appendCodePoint throw
            // IllegalArgumentException.
            if (codePoint == null) {
                codePoint = Integer.valueOf(bits, 2);
            }
            sb.appendCodePoint(codePoint.intValue());
        }
        return sb.toString();
    }

    /**
     * Both maps are keyed by the char's int value. Registering an existing character or pattern
     * again replaces only that map's entry.
     */
    public static void register(String morse, Character character) {
        morseByChar.put((int) character.charValue(), morse);
        charByMorse.put(morse, (int) character.charValue());
    }
}
