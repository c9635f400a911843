/*
 * Subclassed Gson TypeToken recording HashMap<String, Object> as its type.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken3 extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken3() {
        super();
    }
}
