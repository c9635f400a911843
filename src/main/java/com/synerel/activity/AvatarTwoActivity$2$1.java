/*
 * Gson type token for HashMap<String, Object>, used by the refresh callback's first parse.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarTwoActivity$2$1 extends TypeToken<HashMap<String, Object>> {
    public AvatarTwoActivity$2$1() {}
}
