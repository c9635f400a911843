/*
 * Captures the generic type HashMap<String, Object> so Gson can deserialize into it.
 */
package com.media.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayListFragment$1$2 extends TypeToken<HashMap<String, Object>> {
    public PlayListFragment$1$2() {
    }
}
