/*
 * Gson type token for the one-column load-more row list of string-keyed maps.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class OneColumnMoreListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
