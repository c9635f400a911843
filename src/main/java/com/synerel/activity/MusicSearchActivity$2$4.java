/*
 * Gson type token for the list of line entries parsed by MusicSearchActivity$1.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicSearchActivity$2$4 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicSearchActivity$2$4() {}
}
