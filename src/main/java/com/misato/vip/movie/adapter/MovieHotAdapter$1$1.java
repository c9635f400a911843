/*
 * Gson type token for parsing a response body as a map with string keys.
 */
package com.misato.vip.movie.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MovieHotAdapter$1$1 extends TypeToken<HashMap<String, Object>> {
    public MovieHotAdapter$1$1() {
    }
}
