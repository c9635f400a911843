package com.media.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Parse token for the nested map.
class MusicTwoDataMapToken extends TypeToken<HashMap<String, Object>> {

}
