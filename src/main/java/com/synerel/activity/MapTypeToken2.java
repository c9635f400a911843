/*
 * Gson token capturing the HashMap<String, Object> type despite erasure.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken2 extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken2() {
        super();
    }
}
