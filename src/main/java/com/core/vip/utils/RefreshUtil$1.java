/*
 * Gson TypeToken subclass capturing HashMap<String, String> for runtime generic deserialization.
 */
package com.core.vip.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RefreshUtil$1 extends TypeToken<HashMap<String, String>> {
    public RefreshUtil$1() {}
}
