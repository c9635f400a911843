/*
 * Gson type token for a list of String-to-Object maps, used by MusicSearchActivity$6 to read its
 * result list.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicSearchActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicSearchActivity$1$2() {}
}
