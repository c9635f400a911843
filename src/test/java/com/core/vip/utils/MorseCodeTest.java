/*
 * Checks MorseCode both ways: each encoded letter ends with a slash, and a round trip returns the
 * text in upper case.
 */
package com.core.vip.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MorseCodeTest {
    @Test
    public void encodesAndDecodesBack() {
        MorseCode morse = new MorseCode();
        assertEquals(".../---/.../", morse.toMorse("sos"));
        assertEquals("HELLO, WORLD 123?", morse.fromMorse(morse.toMorse("Hello, world 123?")));
    }
}
