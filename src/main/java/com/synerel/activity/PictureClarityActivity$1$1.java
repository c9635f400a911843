/*
 * Gson type token used to parse the clarity service's JSON reply into HashMap<String, Object>.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PictureClarityActivity$1$1 extends TypeToken<HashMap<String, Object>> {
}
