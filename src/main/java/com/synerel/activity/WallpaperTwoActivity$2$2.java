/*
 * Gson type token capturing HashMap<String, Object> so JSON parses into maps.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivity$2$2 extends TypeToken<HashMap<String, Object>>{
    public WallpaperTwoActivity$2$2() {
        super();
    }
}
