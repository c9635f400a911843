package com.media.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

// Read the list-like field as a collection of maps.
class MusicTwoListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

}
