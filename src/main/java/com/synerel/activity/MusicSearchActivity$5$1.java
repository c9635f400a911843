/*
 * Gson type token describing a String-to-Object map.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicSearchActivity$5$1 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivity$5$1() {}
}
