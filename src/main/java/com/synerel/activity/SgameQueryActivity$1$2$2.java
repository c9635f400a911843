/*
 * A Gson TypeToken subclass that captures HashMap<String, Object> for JSON parsing.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryActivity$1$2$2 extends TypeToken<HashMap<String, Object>> {
}
