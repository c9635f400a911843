package com.media.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Top-level parse token.
class MusicTwoRootMapToken extends TypeToken<HashMap<String, Object>> {

}
