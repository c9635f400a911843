/*
 * Gson type token that reads the chosen entry's field as a list of string-keyed maps.
 */
package com.media.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayListAllItemListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

}
