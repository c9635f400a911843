/*
 * Gson type token that keeps HashMap<String, Object> generics at runtime.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken1 extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken1() {
        super();
    }
}
