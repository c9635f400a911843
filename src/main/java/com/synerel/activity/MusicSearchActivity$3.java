/*
 * Gson type token for a list of String-to-Object maps.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicSearchActivity$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicSearchActivity$3() {}
}
