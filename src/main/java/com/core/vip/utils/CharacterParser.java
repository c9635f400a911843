/*
 * Holds one shared ICU transliterator that turns Han text into Latin, strips accents down to ASCII
 * and removes all whitespace, in that order.
 */
package com.core.vip.utils;

import android.icu.text.Transliterator;

/** Spells Chinese characters in pinyin (ASCII, syllables joined). */
public final class CharacterParser {
    public static final CharacterParser instance = new CharacterParser();
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; [:White_Space:] Remove");

    public String toPinyin(String text) {
        return transliterator.transliterate(text);
    }
}
