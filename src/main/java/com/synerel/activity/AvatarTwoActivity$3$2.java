/*
 * Same map type token, used by the load-more callback for the nested object.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarTwoActivity$3$2 extends TypeToken<HashMap<String, Object>> {
    public AvatarTwoActivity$3$2() {}
}
