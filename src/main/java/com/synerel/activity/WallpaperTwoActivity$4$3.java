/*
 * Gson type token capturing ArrayList<HashMap<String, Object>> so a JSON array parses into a list
 * of maps.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallpaperTwoActivity$4$3 extends TypeToken<ArrayList<HashMap<String, Object>>>{
    public WallpaperTwoActivity$4$3() {
        super();
    }
}
