/*
 * Gson type token for re-parsing one response field as a list of string-keyed maps.
 */
package com.misato.vip.movie.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MovieHotAdapter$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MovieHotAdapter$1$2() {
    }
}
