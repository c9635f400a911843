package androidx.constraintlayout.core.state;

import com.core.vip.utils.MorseCode;

public final class MorseCodeChain {
    // Registers character with its pattern (hidden as MorseCode's decodeString hides them) and
    // hands on the next character of the chain.
    public static Character registerThenNext(String pattern, Character character, char next) {
        MorseCode.register(MorseCode.decodeString(pattern), character);
        return next;
    }
}
