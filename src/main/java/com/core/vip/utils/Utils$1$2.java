/*
 * Gson TypeToken subclass capturing HashMap<String, Object> for runtime generic deserialization.
 */
package com.core.vip.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class Utils$1$2 extends TypeToken<HashMap<String, Object>> {
    public Utils$1$2() {}
}
