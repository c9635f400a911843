/*
 * Gson type token so JSON arrays deserialize into ArrayList<HashMap<String, Object>>.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicNetEaseActivity$8 extends TypeToken<ArrayList<HashMap<String, Object>>>{
    public MusicNetEaseActivity$8() {}
}
