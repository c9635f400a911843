/*
 * Gson type token that lets the stored search titles be parsed as a list of strings.
 */
package com.misato.vip.movie.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MovieSearchActivity$1 extends TypeToken<ArrayList<String>> {
    public MovieSearchActivity$1() {
    }
}
