/*
 * Holds a Gson type token for a HashMap of String to Object.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Subclassing TypeToken keeps the HashMap type argument at runtime for Gson.
 */
class MusicOneFragment$1$3$1 extends TypeToken<HashMap<String, Object>> {
    public MusicOneFragment$1$3$1() {
    }
}
