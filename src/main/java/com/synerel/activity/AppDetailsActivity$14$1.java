/*
 * Type token telling Gson to read a JSON object as a string-keyed HashMap.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class AppDetailsActivity$14$1 extends TypeToken<HashMap<String, Object>> {
}
