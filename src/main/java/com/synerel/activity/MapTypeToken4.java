/*
 * Gson TypeToken for deserializing into HashMap<String, Object> instances.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken4 extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken4() {
        super();
    }
}
