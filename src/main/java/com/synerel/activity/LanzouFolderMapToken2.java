/*
 * Captures the generic type HashMap<String, Object> so Gson can deserialize JSON into it.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LanzouFolderMapToken2 extends TypeToken<HashMap<String, Object>> {
    public LanzouFolderMapToken2() {
    }
}
