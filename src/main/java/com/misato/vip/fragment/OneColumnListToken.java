/*
 * Gson type token for the one-column refresh's row list of string-keyed maps.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class OneColumnListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
