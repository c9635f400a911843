/*
 * Captures the string-keyed map type so Gson can parse one JSON object.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicTwoFragment$1$2$1 extends TypeToken<HashMap<String, Object>> {
    public MusicTwoFragment$1$2$1() {}
}
