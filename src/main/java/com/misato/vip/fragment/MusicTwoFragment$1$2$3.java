/*
 * Captures the list-of-strings type so Gson can parse a JSON string array.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MusicTwoFragment$1$2$3 extends TypeToken<ArrayList<String>> {
    public MusicTwoFragment$1$2$3() {}
}
