/*
 * Captures HashMap<String, Object> as a runtime Type so Gson can parse a JSON object into that
 * map.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HotSearchFragment$1$1 extends TypeToken<HashMap<String,Object>> {
    public HotSearchFragment$1$1() {}
}
