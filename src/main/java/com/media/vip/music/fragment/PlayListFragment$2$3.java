/*
 * Captures ArrayList<HashMap<String, Object>> for Gson; onSuccess uses it for the page of songs.
 */
package com.media.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayListFragment$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public PlayListFragment$2$3() {
    }
}
