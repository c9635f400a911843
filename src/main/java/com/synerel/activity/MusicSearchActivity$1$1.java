/*
 * Gson type token for a String-to-Object map, used by MusicSearchActivity$6 to parse a response's
 * top level.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicSearchActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivity$1$1() {}
}
