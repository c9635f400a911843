package androidx.constraintlayout.core.state;

import com.core.vip.utils.MorseCode;

public final class ufeb5ufeb1ufeedu639_2 {
    // Registers character with its pattern (hidden as MorseCode's decodeString hides them) and
    // hands on the next character of the chain.
    public static Character ﺯﺵتﻝ(String pattern, Character character, char next) {
        MorseCode.register(MorseCode.decodeString(pattern), character);
        return next;
    }
}
