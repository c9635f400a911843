/*
 * Supplies HashMap<String, String> as a runtime Type so Gson can parse a JSON object of string
 * values into a map.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MainWorkFragment$1 extends TypeToken<HashMap<String,String>> {
    public MainWorkFragment$1() {}
}
