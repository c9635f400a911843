/*
 * Same map type token, used by AvatarTwoActivity$3 for the nested object.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarTwoActivity$1$2 extends TypeToken<HashMap<String, Object>> {
    public AvatarTwoActivity$1$2() {}
}
