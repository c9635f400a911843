/*
 * A Gson type token, the same as TranslationMapType, used to parse pasted-text replies.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TranslationRetryMapType extends TypeToken<HashMap<String, Object>> {
}
