/*
 * Captures HashMap<String, Object> for Gson; onSuccess uses it for the top-level response.
 */
package com.media.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayListFragment$2$1 extends TypeToken<HashMap<String, Object>> {
    public PlayListFragment$2$1() {
    }
}
