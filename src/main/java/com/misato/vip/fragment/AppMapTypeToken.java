/*
 * Gson type token for decoding JSON into a string-keyed map.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
