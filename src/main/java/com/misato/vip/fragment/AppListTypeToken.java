/*
 * Gson type token for a list of insertion-ordered string-keyed maps.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class AppListTypeToken extends TypeToken<ArrayList<LinkedHashMap<String, Object>>> {
}
