/*
 * Gson type token that lets JSON arrays of objects parse into ArrayList<HashMap<String, Object>>.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PictureBingActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
